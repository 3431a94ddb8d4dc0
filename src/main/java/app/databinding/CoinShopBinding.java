/*
 * Binding for a coin shop layout with no binding expressions. The public constructor finds the
 * layout's views with mapBindings and hands the coins and price text views to TwoTextBinding. It
 * then clears the root ConstraintLayout's tag and stores itself on the root. invalidateAll only
 * sets one dirty bit, and executeBindings clears that bit without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.topu.livechat.R;

public final class CoinShopBinding extends TwoTextBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Set to -1 until the constructor's invalidateAll replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        CoinShopBinding.viewIdMap.put(R.id.title_parent, 1);
        CoinShopBinding.viewIdMap.put(R.id.coins, 2);
        CoinShopBinding.viewIdMap.put(R.id.coin_flag, 3);
        CoinShopBinding.viewIdMap.put(R.id.price, 4);
        CoinShopBinding.viewIdMap.put(R.id.re_parent, 5);
        CoinShopBinding.viewIdMap.put(R.id.recycler_view, 6);
        CoinShopBinding.viewIdMap.put(R.id.progress_bar, 7);
        CoinShopBinding.viewIdMap.put(R.id.buy_confirm, 8);
    }

    public CoinShopBinding(final View view) {
        // Nine slots: slot 0 is the root and slots 1 to 8 are the views listed in viewIdMap.
        this(view, ViewDataBinding.mapBindings(null, view, 9, null, CoinShopBinding.viewIdMap));
    }

    // Receives the views found in the layout, indexed by binding slot.
    private CoinShopBinding(final View view, final Object[] mapBindings) {
        // Slot 2 is R.id.coins and slot 4 is R.id.price; the other slots are not kept after
        // construction.
        super(null, view, (TextView)mapBindings[2], (TextView)mapBindings[4]);
        ((ConstraintLayout)mapBindings[0]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observableValue, int n) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Accepts any id and keeps no value.
        return true;
    }


}
