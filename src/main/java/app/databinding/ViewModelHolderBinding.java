package app.databinding;

import android.view.View;

public abstract class ViewModelHolderBinding extends androidx.databinding.m_2 {

    /**
     * Wraps a nested ButtonBinding exposed as viewModel.
     */
    public ViewModelHolderBinding(androidx.databinding.d_2 _bindingComponent, View _root, ButtonBinding viewModel
           ) {
        super(_root, 1, _bindingComponent);
        this.viewModel = viewModel;

    }
    public final ButtonBinding viewModel;
}
