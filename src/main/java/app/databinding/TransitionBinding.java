package app.databinding;

import android.view.View;

import com.galtavik.happy.random.QmTransition;

public abstract class TransitionBinding extends androidx.databinding.m_2 {

    // views
    public final QmTransition transition;

    /**
     * Passes 0 as the second superclass argument and keeps the transition view as supplied.
     */
    public TransitionBinding(androidx.databinding.d_2 bindingComponent, View root, QmTransition transition) {
        super(root, 0, bindingComponent);
        this.transition = transition;
    }

}
