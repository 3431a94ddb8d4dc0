/*
 * Abstract binding base for a card inside a constraint layout, with title, name and level labels,
 * a divider and a mask view. mClickListener holds the click handler, which concrete subclasses set
 * through the abstract setClickListener. The constructor passes zero as its count of observed
 * local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ClickableCardBinding extends androidx.databinding.ViewDataBinding {
    public View.OnClickListener mClickListener;
    public final View divider;
    public final ConstraintLayout rootLayout;
    public final TextView labelTitle;
    public final TextView labelName;
    public final TextView labelLevel;
    public final View mask;

    public ClickableCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, View divider,
            ConstraintLayout rootLayout, TextView labelTitle, TextView labelName, TextView labelLevel, View mask) {
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.rootLayout = rootLayout;
        this.labelTitle = labelTitle;
        this.labelName = labelName;
        this.labelLevel = labelLevel;
        this.mask = mask;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
