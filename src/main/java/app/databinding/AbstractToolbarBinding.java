/*
 * Base binding for a toolbar layout. It keeps the toolbar and its title, subtitle, left and right
 * text views as public final fields and tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavik.happy.ui.widgets.Toolbar;

public abstract class AbstractToolbarBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView subtitleView;
    public final Toolbar toolbar;
    public final TextView leftView;
    public final TextView rightView;

    /**
     * Unlike the other bindings here, this takes the root view first and the binding component in
     * the middle. It reorders them for the base constructor, so callers must follow this
     * signature.
     */
    public AbstractToolbarBinding(View root, TextView titleView, TextView subtitleView, TextView leftView,
                                  TextView rightView, DataBindingComponent bindingComponent,
                                  Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.toolbar = toolbar;
        this.leftView = leftView;
        this.rightView = rightView;
    }
}
