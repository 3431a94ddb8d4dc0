/*
 * Binds a coin product row: the public constructor walks the inflated view tree into a seven-slot
 * array and hands the flag view, container, price, reward and coin texts to the superclass. No
 * view is updated during a binding pass, so executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.topu.livechat.R;
import com.galtavik.happy.module.billing.ui.coin.SkuItemFlagView;

public final class CoinSkuBinding extends SkuItemBinding2  {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.ll_container, 1);
        sViewIds.put(R.id.iv_coins, 2);
        sViewIds.put(R.id.tv_coins, 3);
        sViewIds.put(R.id.price, 4);
        sViewIds.put(R.id.item_flag, 5);
        sViewIds.put(R.id.reward_vip, 6);
    }

    public CoinSkuBinding(@NonNull View root) {
        // mapBindings puts the root in slot 0 and each view whose id appears in sViewIds in its
        // mapped slot 1 to 6; 7 is the array size and must exceed the highest index.
        this(root, mapBindings(null, root, 7, null, sViewIds));
    }

    private CoinSkuBinding(@NonNull View root, Object[] bindings) {
        super(null, root
            , (SkuItemFlagView) bindings[5]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        ImageView coinsIcon = (ImageView) bindings[2];
        ((RelativeLayout) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view;
        // invalidateAll then schedules the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 60 is accepted and its value is unboxed as an Integer, so null throws a
        // NullPointerException and another type a ClassCastException; any other id returns false.
        if (60 == variableId) {
            ((Integer) variable).intValue();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit 1: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
