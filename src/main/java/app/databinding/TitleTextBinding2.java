/*
 * Abstract binding that exposes its layout's one TextView as a final field and observes no fields,
 * as the 0 passed up declares.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding2 extends ViewDataBinding {
    public final TextView textView;

    public TitleTextBinding2(DataBindingComponent bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
