/*
 * Holds final references to a panel made of a container, a RecyclerView, an empty-state text and a
 * divider. The constructor stores them with a local field count of 0.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPanelBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final LinearLayout container;
    public final TextView emptyText;
    public final View divider;

    /**
     * The container comes before the list here, which is the opposite of the field order. divider3
     * is stored as divider.
     */
    public RecyclerPanelBinding(
            DataBindingComponent component, View root,
            LinearLayout container, RecyclerView list,
            TextView emptyTxt, View divider3) {
        super(component, root, 0);
        this.container = container;
        this.recyclerView = list;
        this.emptyText = emptyTxt;
        this.divider = divider3;
    }
}
