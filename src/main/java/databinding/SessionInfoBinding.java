package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding type of LiveVideoFragment's sessionInfo field. Nothing assigns or reads that field and
 * no layout of the app is bound to it, so it has no views.
 */
public abstract class SessionInfoBinding extends ViewDataBinding {
    protected SessionInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
