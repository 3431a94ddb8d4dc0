/*
 * Holds two image views inside a ConstraintLayout root, passed in by a subclass. It registers no
 * observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TwoImageBinding extends ViewDataBinding {
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ConstraintLayout rootLayout;

    public TwoImageBinding(DataBindingComponent bindingComponentRef, View view, ImageView firstImage, ImageView secondImage, ConstraintLayout rootLayout) {
        // The 0 passed to the base constructor means no local observable field slots are
        // allocated.
        super(bindingComponentRef, view, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.rootLayout = rootLayout;
    }
}
