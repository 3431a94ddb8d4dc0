/*
 * Abstract binding holder for two text views, primary and secondary, each a final field assigned
 * once, with no observable local-field slots reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding3 extends ViewDataBinding {

    public final TextView primaryText;
    public final TextView secondaryText;

    public TextPairBinding3(DataBindingComponent _bindingComponent
            , View _root
            , TextView primaryText
            , TextView secondaryText
    ) {
        super(_bindingComponent, _root, 0);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    
}
