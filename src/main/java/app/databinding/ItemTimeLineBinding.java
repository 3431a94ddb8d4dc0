/*
 * Holds references to a frame and a title view of one inflated layout, plus a protected imageUrl
 * slot whose setter each concrete subclass must implement.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Base of ImageUrlBinding: the views of its layout. */
public abstract class ItemTimeLineBinding extends ViewDataBinding {
    public final FrameLayout noBilling;
    public final TextView tvTitle;

    public abstract void setImageUrl(String imageUrl);
    /**
     * Written by the subclass's setImageUrl; it is null until that setter runs.
     */
    protected String imageUrl;

    protected ItemTimeLineBinding(DataBindingComponent bindingComponent, View root, FrameLayout noBilling, TextView tvTitle) {
        super(bindingComponent, root, 0);
        this.noBilling = noBilling;
        this.tvTitle = tvTitle;
    }
}
