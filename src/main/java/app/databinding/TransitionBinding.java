/*
 * Base binding that keeps one QmTransition view, stored as passed, and registers no observable
 * fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import com.galtavik.happy.random.QmTransition;

public abstract class TransitionBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final QmTransition transition;

    public TransitionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, QmTransition transition) {
        super(bindingComponent, root, 0);
        this.transition = transition;
    }

}
