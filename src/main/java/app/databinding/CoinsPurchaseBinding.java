/*
 * Builds a coin purchase binding from an inflated root by mapping five view slots, then hands its
 * two text views to TwoTextBinding. The public constructor maps the views and the private one
 * wires them. The private constructor ends with invalidateAll, so a new binding reports pending
 * bindings until executeBindings clears the flags. No variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.topu.livechat.R;
import com.galtavik.happy.ui.widgets.statelistanimator.StateAnimatorButton;

public final class CoinsPurchaseBinding extends TwoTextBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_select, 1);
        sViewsWithIds.put(R.id.iv_coins, 2);
        sViewsWithIds.put(R.id.tv_coins, 3);
        sViewsWithIds.put(R.id.btn_purchase, 4);
    }

    public CoinsPurchaseBinding(View root) {
        // mapBindings fills an array of five slots. Index 0 is cast to the root FrameLayout, and
        // indexes 1 to 4 follow the id table.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private CoinsPurchaseBinding(View root, Object[] viewIds) {
        super(null, root, (TextView) viewIds[3], (TextView) viewIds[1]);

        final StateAnimatorButton btnPurchase = (StateAnimatorButton) viewIds[4];
        final ImageView ivCoins = (ImageView) viewIds[2];

        ((FrameLayout) viewIds[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // When called from the constructor, this overwrites the all-ones initial value,
            // leaving only 0x1 pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observable, int fieldId) {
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
}
