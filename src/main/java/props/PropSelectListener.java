package props;

import android.view.View;

/** Picks props offered by a campaign entry shown on a screen (ActivityEntry.attach). */
public interface PropSelectListener {
    void onPropSelected(String propId);

    int getItemType();

    void onItemBound(View view);
}
