/*
 * Abstract binding for the coins-info layout. The constructor stores each view it is handed as a
 * final field, then looks up the action bar by id from the root on its own, because that view is
 * not among the arguments. Subclasses supply the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Base of CoinsInfoBinding: the views of its layout. */
public abstract class AbstractCoinsInfoBinding extends ViewDataBinding {
    public final ConstraintLayout clBottom;
    public final TextView btnDelete;
    public final ImageView ivBack;
    public final TextView tv1;
    public final TextView tv2;
    public final TextView tv4;
    public final TextView tv5;
    public final TextView tv6;
    public final TextView tv7;
    public final TextView tvCoins;
    public final TextView tvCoinsCount;
    public final TextView tvId;
    public final TextView tvPoint1;
    public final TextView tvPoint2;
    public final TextView tvPoint3;
    public final TextView tvPoint4;
    /** The layout's action_bar, which the generated constructor does not take. */
    public final ConstraintLayout actionBar;

    protected AbstractCoinsInfoBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout clBottom, TextView btnDelete, ImageView ivBack, TextView tv1, TextView tv2, TextView tv4, TextView tv5, TextView tv6, TextView tv7, TextView tvCoins, TextView tvCoinsCount, TextView tvId, TextView tvPoint1, TextView tvPoint2, TextView tvPoint3, TextView tvPoint4) {
        // Zero observed local fields: this base watches no observable data.
        super(bindingComponent, root, 0);
        this.clBottom = clBottom;
        this.btnDelete = btnDelete;
        this.ivBack = ivBack;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tv7 = tv7;
        this.tvCoins = tvCoins;
        this.tvCoinsCount = tvCoinsCount;
        this.tvId = tvId;
        this.tvPoint1 = tvPoint1;
        this.tvPoint2 = tvPoint2;
        this.tvPoint3 = tvPoint3;
        this.tvPoint4 = tvPoint4;
        // Looked up after super, from the already-inflated root; findViewById returns null if the
        // root has no view with that id, so callers must allow for null here, unlike the other
        // fields.
        this.actionBar = root.findViewById(com.topu.livechat.R.id.action_bar);
    }
}
