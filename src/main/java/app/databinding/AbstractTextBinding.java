/*
 * Base binding that holds three text views in public final fields, set once by the constructor in
 * the order first, second, third. It tracks no observable fields, so subclasses or callers update
 * the text themselves.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextBinding extends ViewDataBinding {
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;

    public AbstractTextBinding(DataBindingComponent bindingComponent, View root,
                               TextView firstTextView,
                               TextView secondTextView,
                               TextView thirdTextView) {
        super(bindingComponent, root, 0);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }
}
