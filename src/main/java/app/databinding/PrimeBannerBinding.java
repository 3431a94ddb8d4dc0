/*
 * Binding for a purchase banner that finds its views from the inflated root and binds no data. The
 * public constructor calls mapBindings with VIEW_IDS, then hands the animated background, content,
 * coins and price views to the base class. After setup it clears the root's tag, attaches itself
 * to the root and requests the first rebind, which only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.topu.livechat.R;

public final class PrimeBannerBinding extends StatusBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.become_prime_bg_anim, 0x1);
        VIEW_IDS.put(R.id.become_prime_bg, 0x2);
        VIEW_IDS.put(R.id.purchase_content, 0x3);
        VIEW_IDS.put(R.id.purchase_coins, 0x4);
        VIEW_IDS.put(R.id.purchase_price, 0x5);
    }

    public long mDirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldIndex, Object observable, int idx) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public PrimeBannerBinding(View root) {
        // Six slots: root at 0, and the five ids from VIEW_IDS at 1 to 5.
        this(root, ViewDataBinding.mapBindings(null, root, 0x6, null, VIEW_IDS));
    }

    private PrimeBannerBinding(View root, Object[] bindings) {
        // The base receives slots 1, 4, 3 and 5 in that order: animated background, coins, content
        // and price, not their slot order.
        super(null, root, (View) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5]);
        // The background view is only type-checked, it is not kept
        ImageView becomePrimeBackground = (ImageView) bindings[2];
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0x0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        boolean handled = true;
        return handled;
    }

}
