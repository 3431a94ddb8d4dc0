/*
 * Abstract binding holder for a label layout with a label, a FrameLayout container, a ProgressBar
 * spinner and primary and secondary text views, all fixed at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding extends ViewDataBinding {

    public final TextView label;
    public final FrameLayout container;
    public final ProgressBar spinner;
    public final TextView primaryText;
    public final TextView secondaryText;

    public LabelBinding(DataBindingComponent _bindingComponent
            , View _root
            , TextView label
            , FrameLayout container
            , ProgressBar spinner
            , TextView primaryText
            , TextView secondaryText
    ) {
        // The 0 passed to ViewDataBinding means no observable local-field slots are set aside.
        super(_bindingComponent, _root, 0);
        this.label = label;
        this.container = container;
        this.spinner = spinner;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    
}
