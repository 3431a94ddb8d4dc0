/*
 * Binds a card layout whose ids include a background, a lock, text and subtext, a buy row and a
 * subscribe row, mapping ten view ids in viewIds and handing seven views up to
 * ProfileCardBinding3. It binds no data, and its only state is dirtyFlags, which invalidateAll
 * sets to 1 before requesting a rebind and executeBindings clears to 0. hasPendingBindings returns
 * true exactly while that flag is nonzero, so after one executeBindings it reports false until the
 * next invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class CoinPurchaseBinding extends ProfileCardBinding3 {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Slots run from 1 for iv_bg to 10 for tv_vip.
        viewIds.put(R.id.iv_bg, 1);
        viewIds.put(R.id.lock, 2);
        viewIds.put(R.id.text, 3);
        viewIds.put(R.id.subtext, 4);
        viewIds.put(R.id.ll_buy, 5);
        viewIds.put(R.id.iv_coins, 6);
        viewIds.put(R.id.tv_coins, 7);
        viewIds.put(R.id.ll_subscribe_vip, 8);
        viewIds.put(R.id.iv_vip, 9);
        viewIds.put(R.id.tv_vip, 10);
    }

    /**
     * 0 means nothing is pending; invalidateAll sets it to 1.
     */
    public long dirtyFlags;

    public CoinPurchaseBinding(DataBindingComponent bindingComponent, View root, ImageView avatar
            , RelativeLayout lockContainer
            , LinearLayout message
            , TextView mMessage
            , TextView superMessage
            , TextView lock
            , TextView text
    ) {
        super(bindingComponent, root, avatar
                , lockContainer
                , message
                , mMessage
                , superMessage
                , lock
                , text);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldIndex, Object object, int fieldId) {
        // No observable field is tracked, so a field change never triggers a rebind.
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
