/*
 * Abstract base for the splash layout's binding, exposing its shimmer container as one final field
 * with no observed data.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galtavik.happy.ui.widgets.ShimmerFrameLayout;

/** Base of ShimmerBinding: the views of its layout. */
public abstract class ActivitySplashBinding extends ViewDataBinding {
    public final ShimmerFrameLayout sfl;

    protected ActivitySplashBinding(DataBindingComponent bindingComponent, View root, ShimmerFrameLayout sfl) {
        super(bindingComponent, root, 0);
        this.sfl = sfl;
    }
}
