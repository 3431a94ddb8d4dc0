/*
 * Abstract binding holder whose two fields are nested bindings, a SingleTextBinding4 and an
 * AbstractImageBinding, rather than plain views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BarsBinding extends ViewDataBinding {

    public final SingleTextBinding4 titleBar;
    public final AbstractImageBinding bottomBar;

    public BarsBinding(DataBindingComponent _bindingComponent
            , View _root
            , SingleTextBinding4 titleBar
            , AbstractImageBinding bottomBar
    ) {
        // Reserves two observable local-field slots in ViewDataBinding.
        super(_bindingComponent, _root, 2);
        this.titleBar = titleBar;
        this.bottomBar = bottomBar;
    }

    
}
