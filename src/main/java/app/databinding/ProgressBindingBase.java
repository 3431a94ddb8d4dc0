/*
 * Holds an image view and two text views of one layout as final fields. Its constructor takes the
 * root first and the DataBindingComponent last, then reorders them for ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Base of ProgressHintBinding: the views of its layout. */
public abstract class ProgressBindingBase extends ViewDataBinding {
    public final ImageView ivProgress;
    public final TextView tvHint;
    public final TextView tvTime;

    protected ProgressBindingBase(View root, ImageView ivProgress, TextView tvHint, TextView tvTime, DataBindingComponent bindingComponent) {
        // Local field count 0, so no observable fields are watched.
        super(bindingComponent, root, 0);
        this.ivProgress = ivProgress;
        this.tvHint = tvHint;
        this.tvTime = tvTime;
    }
}
