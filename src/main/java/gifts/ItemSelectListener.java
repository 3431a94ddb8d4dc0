package gifts;

import android.view.View;

/** Listens to a gift panel: its view was bound, which panel type it is, and a prop was chosen. */
public interface ItemSelectListener {
    void onViewBound(View view);

    int getPanelType();

    void onPropSelected(String propId);
}
