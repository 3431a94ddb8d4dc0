/*
 * Binds one coin item layout. The static table places five ids in slots 1 to 5, and the public
 * constructor collects them with the root in slot 0; four of these views go to the parent. The
 * dirty flags start with every bit set. invalidateAll sets bit 0x2, and executeBindings clears the
 * flags without touching any view. setVariable recognizes only variable id 60.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.topu.livechat.R;
import com.galtavik.happy.module.billing.ui.coin.SkuItemFlagView;

public final class CoinItemBinding extends SkuItemBinding {

    public static final SparseIntArray sViewsWithIds;
    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_coins, 1);
        sViewsWithIds.put(R.id.tv_coins, 2);
        sViewsWithIds.put(R.id.reward_vip, 3);
        sViewsWithIds.put(R.id.item_flag, 4);
        sViewsWithIds.put(R.id.price, 5);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object o, int id) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public CoinItemBinding(View root) {
        // Six slots are the root plus the five ids in the table.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private CoinItemBinding(View root, Object[] mapBindings) {
        // The parent receives the flag view (slot 4), the price (slot 5), the reward text (slot 3)
        // and the coin count (slot 2); each cast follows the table, not the order of the
        // arguments.
        super(null, root, (SkuItemFlagView) mapBindings[4], (TextView) mapBindings[5],
                (TextView) mapBindings[3], (TextView) mapBindings[2]);
        ImageView coins = (ImageView) mapBindings[1];
        ConstraintLayout clCoins = (ConstraintLayout) mapBindings[0];
        // Clears the root container's tag before setRootTag marks the root with this binding.
        clCoins.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 60 must carry an Integer: a value of another type throws ClassCastException, and null
        // throws NullPointerException when unboxed.
        if (60 == variableId) {
            ((Integer) variable).intValue();
        } else {
            // Any other id returns false, telling the caller the variable does not belong to this
            // binding.
            variableSet = false;
        }
        return variableSet;
    }

}
