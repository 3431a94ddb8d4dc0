/*
 * Gives subclasses final references to three linear layouts, an icon and a label from one layout.
 * The base binding tracks no observable fields, and every binding step is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LinearFrameBinding extends ViewDataBinding {
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final ImageView iconView;
    public final TextView labelView;
    public final LinearLayout bottomLayout;

    public LinearFrameBinding(DataBindingComponent bindingComponent, View root, LinearLayout leftLayout,
                              LinearLayout rightLayout,
                              ImageView iconView, TextView labelView,
                              LinearLayout bottomLayout) {
        // Zero observable fields, so nothing here reacts to data changes.
        super(bindingComponent, root, 0);

        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.iconView = iconView;
        this.labelView = labelView;
        this.bottomLayout = bottomLayout;
    }
}
