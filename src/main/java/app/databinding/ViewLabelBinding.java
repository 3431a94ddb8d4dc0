/*
 * Abstract base that holds a divider view and a label text view, both final and set once in the
 * constructor. It reports zero observed fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ViewLabelBinding extends ViewDataBinding {

    public final View divider;
    public final TextView label;


    public ViewLabelBinding(DataBindingComponent componentBundle, View rootView, View view, TextView textView) {
        super(componentBundle, rootView, 0);
        divider = view;
        label = textView;
    }
}
