/*
 * Holds a layout's StateAnimatorButton, MatchImageView and ConstraintLayout as final fields. It
 * also has a url variable that subclasses apply through setUrl. No observable fields are
 * registered with ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavik.happy.ui.widgets.MatchImageView;
import com.galtavik.happy.ui.widgets.statelistanimator.StateAnimatorButton;

public abstract class MatchButtonBinding extends ViewDataBinding {
    /**
     * Not assigned in this class; it stays null until something writes it.
     */
    public String url;
    public final StateAnimatorButton button;
    public final MatchImageView image;
    public final ConstraintLayout container;

    public MatchButtonBinding(DataBindingComponent bindingComponent, View root_, StateAnimatorButton stateAnimatorButton0, MatchImageView matchImageView0, ConstraintLayout constraintLayout0) {
        super(bindingComponent, root_, 0);
        this.button = stateAnimatorButton0;
        this.image = matchImageView0;
        this.container = constraintLayout0;
    }

    public abstract void setUrl(String arg0);
}
