/*
 * Abstract binding that holds a title text view and a content text view, with no observable
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding2 extends ViewDataBinding {

    public final TextView titleText;
    public final TextView contentText;

    public TwoTextBinding2(DataBindingComponent bindingComponent, View root, TextView titleText, TextView contentText) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.contentText = contentText;
    }
}
