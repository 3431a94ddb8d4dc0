/*
 * Abstract binding holding a left and a right ImageView, assigned once and tracked with no
 * observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

public abstract class DualImageBinding2 extends androidx.databinding.ViewDataBinding {
    public final ImageView ivLeft;
    public final ImageView ivRight;

    public DualImageBinding2(androidx.databinding.DataBindingComponent component, View rootView, ImageView ivLeft, ImageView ivRight) {
    super(component, rootView, 0);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
}

}
