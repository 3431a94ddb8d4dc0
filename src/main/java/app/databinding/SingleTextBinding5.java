/*
 * Exposes one TextView that a subclass supplies. It registers no observable fields and binds
 * nothing itself.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding5 extends ViewDataBinding {
    public final TextView textView;

    public SingleTextBinding5(DataBindingComponent bindingComponentRef, View view, TextView textView) {
        super(bindingComponentRef, view, 0);
        this.textView = textView;
    }
}
