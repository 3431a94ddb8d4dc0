/*
 * Holds two TextViews as final fields, with no binding variables and no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;

    public TextPairBinding(DataBindingComponent bindingComponent, View root_, TextView textView0, TextView textView1) {
        super(bindingComponent, root_, 0);
        this.firstText = textView0;
        this.secondText = textView1;
    }
}
