/*
 * Holds final references to a panel made of a button, a ListView, a container and two text views.
 * The constructor stores them with a local field count of 0, and no values are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ListPanelBinding extends ViewDataBinding {
    public final Button button;
    public final ListView listView;
    public final LinearLayout container;
    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * titleTxt is stored as titleView and subtitleTxt as subtitleView. The order here differs from
     * the order of the field declarations, so callers must follow the parameter list.
     */
    public ListPanelBinding(
            DataBindingComponent component,
            View root,
            Button btn,
            ListView listView,
            LinearLayout container,
            TextView titleTxt,
            TextView subtitleTxt) {
        super(component, root, 0);
        this.button = btn;
        this.listView = listView;
        this.container = container;
        this.titleView = titleTxt;
        this.subtitleView = subtitleTxt;
    }
}
