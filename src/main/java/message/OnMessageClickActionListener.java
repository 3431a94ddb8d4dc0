package message;

import android.view.View;

/** Told when a list row is tapped or long-pressed. */
public interface OnMessageClickActionListener {
    void onItemClick(Object item);

    void onItemLongClick(View view, Object item);
}
