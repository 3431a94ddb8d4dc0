/*
 * Exposes a frame layout and a cover view from one layout to subclasses, which inherit the binding
 * lifecycle with no observable fields tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FrameViewBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;
    public final View coverView;

    public FrameViewBinding(DataBindingComponent bindingComponent, View root, FrameLayout frameLayout,
                            View coverView) {
        super(bindingComponent, root, 0);
        this.frameLayout = frameLayout;
        this.coverView = coverView;
    }
}
