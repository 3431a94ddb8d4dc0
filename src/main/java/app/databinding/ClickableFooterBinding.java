/*
 * Abstract holder for a footer row with two buttons, an icon and a text; subclasses decide how
 * setClickListener stores and applies the listener.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ClickableFooterBinding extends ViewDataBinding {
    public final Button btnFooter;
    public final ImageView ivIcon;
    public final Button btnSendGift;
    public final ConstraintLayout rootFooterView;
    public final TextView tvFooter;

    /**
     * Nothing in this class attaches this listener to a view.
     */
    public View.OnClickListener clickListener;

    public ClickableFooterBinding(DataBindingComponent bindingComponent, View root, Button btnFooter, ImageView ivIcon, Button btnSendGift, ConstraintLayout rootFooterView, TextView tvFooter) {
        // The argument 0 declares no observable local fields.
        super(bindingComponent, root, 0);
        this.btnFooter = btnFooter;
        this.ivIcon = ivIcon;
        this.btnSendGift = btnSendGift;
        this.rootFooterView = rootFooterView;
        this.tvFooter = tvFooter;
    }

    public abstract void setClickListener(View.OnClickListener itemClickListener);

}
