/*
 * Holds a left and a right TextView, which are fixed at construction and have no observable
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextPairBinding extends ViewDataBinding {
    public final TextView leftView;
    public final TextView rightView;

    public AbstractTextPairBinding(DataBindingComponent DataBindingComponent, View view, TextView textView, TextView textView2) {
        super(DataBindingComponent, view, 0);
        // The first TextView argument is the left view and the second is the right view.
        this.leftView = textView;
        this.rightView = textView2;
    }
}
