/*
 * Abstract binding holder exposing a single LinearLayout container, reserving no observable
 * local-field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding3 extends ViewDataBinding {

    public final LinearLayout container;

    public ContainerBinding3(DataBindingComponent _bindingComponent
            , View _root
            , LinearLayout container
    ) {
        super(_bindingComponent, _root, 0);
        this.container = container;
    }

    
}
