/*
 * An abstract base binding that exposes a button and its constraint-layout root as public final
 * views and holds an optional click listener for subclasses. It passes zero observed fields to the
 * parent.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ClickableButtonBinding extends ViewDataBinding {

    // views
    public final Button button;
    public final ConstraintLayout rootLayout;
    // variables
    public View.OnClickListener mClickListener;

    public ClickableButtonBinding(DataBindingComponent _bindingComponent, View _root,
        Button button, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.rootLayout = rootLayout;
    }
}
