/*
 * Keeps the nine views of a coin purchase layout as final fields that the concrete binding fills
 * once. They are a purchase button, content and root layouts, a coin image, and five TextViews for
 * coins, VIP and the three save labels.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galtavik.happy.ui.widgets.statelistanimator.StateAnimatorButton;

/** Base of CoinsBuyBinding: the views of its layout. */
public abstract class CoinsBaseBinding extends ViewDataBinding {
    public final StateAnimatorButton btnPurchase;
    public final LinearLayout content;
    public final ImageView ivCoins;
    public final TextView tvCoins;
    public final TextView tvVip;
    public final LinearLayout rootLayout;
    public final TextView saveCount;
    public final TextView saveTag;
    public final TextView saveBest;

    /** Views in the mapper's order (alphabetical by id), which CoinsBuyBinding passes on under other names. */
    protected CoinsBaseBinding(DataBindingComponent bindingComponent, View root, StateAnimatorButton btnPurchase, LinearLayout content, ImageView ivCoins, TextView saveBest, TextView saveCount, LinearLayout rootLayout, TextView saveTag, TextView tvCoins, TextView tvVip) {
        // No observable field is tracked, so these views change only when code writes to them.
        super(bindingComponent, root, 0);
        // Assignments follow declaration order while parameters follow id order. Five parameters
        // are TextViews, so check each name when adding a view, because a swapped argument still
        // compiles.
        this.btnPurchase = btnPurchase;
        this.content = content;
        this.ivCoins = ivCoins;
        this.tvCoins = tvCoins;
        this.tvVip = tvVip;
        this.rootLayout = rootLayout;
        this.saveCount = saveCount;
        this.saveTag = saveTag;
        this.saveBest = saveBest;
    }
}
