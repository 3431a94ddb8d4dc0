package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.m_2;

/**
 * Three text views kept for subclasses. The fields are final and set once, in argument order.
 */
public abstract class AbstractTextBinding extends m_2 {
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;

    public AbstractTextBinding(d_2 bindingComponent, View root,
                               TextView firstTextView,
                               TextView secondTextView,
                               TextView thirdTextView) {
        super(root, 0, bindingComponent);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }
}
