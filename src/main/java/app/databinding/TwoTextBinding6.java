/*
 * Abstract binding that keeps two text views as firstText and secondText, in constructor argument
 * order, and observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding6 extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;

    public TwoTextBinding6(DataBindingComponent dataBindingComponent, View root, TextView textView,
                           TextView textView2) {
        super(dataBindingComponent, root, 0);
        this.firstText = textView;
        this.secondText = textView2;
    }
}
