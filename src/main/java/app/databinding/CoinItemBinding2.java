/*
 * Concrete binding for a coin purchase item: mapBindings gathers the root and five id-tagged
 * views, and they are passed, typed, to SkuItemBinding5. No variables are bound, so the dirty flag
 * only records whether executeBindings has run since construction or the last invalidateAll.
 * setVariable accepts any id and keeps nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.topu.livechat.R;
import com.galtavik.happy.module.billing.ui.coin.SkuItemFlagView;

public final class CoinItemBinding2 extends SkuItemBinding5 {
    /**
     * Id-to-slot table for mapBindings, using slots 1 to 5; slot 0 is the root FrameLayout.
     */
    public static final SparseIntArray idToIndex;

    public long dirtyFlags = -1L;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.coins_view, 1);
        idToIndex.put(R.id.item_count, 2);
        idToIndex.put(R.id.reward_vip, 3);
        idToIndex.put(R.id.coin_buy, 4);
        idToIndex.put(R.id.item_flag, 5);
    }

    public CoinItemBinding2(android.view.View root) {
        // Six slots: the root plus the five mapped ids.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, idToIndex));
    }

    private CoinItemBinding2(View root, Object[] bindings) {
        // Arguments follow SkuItemBinding5's parameter order, so coin_buy from slot 4 comes first
        // and coins_view from slot 1 second.
        super(null, root, (TextView) bindings[4], (ImageView) bindings[1]
                , (TextView) bindings[2], (SkuItemFlagView) bindings[5]
                , (TextView) bindings[3]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object localFieldObserver, int localFieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }

    }
   
}
