package shared;

import android.view.View;

/** A conversation list: its rows open the chat on tap and offer deletion on long press. */
public interface SharedItemListener {
    void openChat(Object data);

    void showDeleteMenu(View view, Object data);
}
