/*
 * Base binding that keeps a linear container, a title text view and a subtitle text view in public
 * final fields. A subclass supplies the views, and the base class is told to track no observable
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractLinearTextBinding extends ViewDataBinding {
    public final LinearLayout linearLayout;
    public final TextView titleView;
    public final TextView subtitleView;

    public AbstractLinearTextBinding(DataBindingComponent bindingComponent, View root, LinearLayout linearLayout,
                                     TextView titleView,
                                     TextView subtitleView) {
        super(bindingComponent, root, 0);
        this.linearLayout = linearLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
