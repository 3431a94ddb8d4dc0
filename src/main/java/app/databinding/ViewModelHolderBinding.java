/*
 * Abstract binding base that holds one included ButtonBinding and reserves one observed local
 * field slot in the base class.
 */
package app.databinding;

import android.view.View;

public abstract class ViewModelHolderBinding extends androidx.databinding.ViewDataBinding {

    public ViewModelHolderBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, ButtonBinding viewModel
           ) {
        super(_bindingComponent, _root, 1);
        this.viewModel = viewModel;

    }
    public final ButtonBinding viewModel;
}
