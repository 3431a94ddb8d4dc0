/*
 * Binds a banner layout with a background image, mapping a two-slot view array: the root
 * ConstraintLayout in slot 0 and the background image by id in slot 1. It updates no views, so
 * each binding pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.topu.livechat.R;

public final class PrimeBannerBinding2 extends BaseBinding  {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.become_prime_bg, 1);
    }

    public PrimeBannerBinding2(@NonNull View root) {
        this(root, mapBindings(null, root, 2, null, sViewIds));
    }

    private PrimeBannerBinding2(@NonNull View root, Object[] bindings) {
        super(root, 0, null);
        ImageView becomePrimeBackground = (ImageView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Setting bit 0 and requesting a rebind keeps hasPendingBindings true until the first
        // scheduled pass clears the flag.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits, including the initial all-ones
                // value, collapse to the single full-rebind bit.
                mDirtyFlags = 0x1L;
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
    // bit 0: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
