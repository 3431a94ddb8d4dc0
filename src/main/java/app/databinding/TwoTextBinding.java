/*
 * Abstract holder for a layout with a title and a subtitle text; it declares no variables and
 * tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {

    public final TextView subtitle;
    public final TextView title;

    public TwoTextBinding(DataBindingComponent bindingComponent, View root, TextView subtitle, TextView title) {
        super(bindingComponent, root, 0);
        this.subtitle = subtitle;
        this.title = title;
    }

}
