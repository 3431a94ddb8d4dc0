/*
 * Holds a toolbar and the linear layout around it, with no bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.galtavik.happy.ui.widgets.Toolbar;

public abstract class ToolbarBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final LinearLayout container;

    public ToolbarBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final LinearLayout container, final Toolbar toolbar) {
        // The 0 gives no observable field slots, so nothing here reacts to data changes.
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.container = container;
    }

}
