/*
 * Holds one TextView as a final field, with no binding variables and no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding2 extends ViewDataBinding {

    public final TextView textView;

    public SingleTextBinding2(DataBindingComponent bindingComponent, View root_, TextView textView0) {
        super(bindingComponent, root_, 0);
        this.textView = textView0;
    }
}
