/*
 * Binds a discount view and two text views under a relative layout root, with no variables. The
 * constructor maps them with viewIdMap and invalidates once; after that only one dirty bit goes
 * between invalidateAll and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.topu.livechat.R;
import com.galtavik.happy.module.billing.ui.vip.SaveMoneyView;

public final class SaveMoneyBinding2 extends SaveMoneyBinding {

    /**
     * Created where it is declared and filled by the static block, giving slots 1 to 3 and leaving
     * slot 0 for the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.sm_discount, 1);
        viewIdMap.put(R.id.tv_months, 2);
        viewIdMap.put(R.id.tv_subscribe, 3);
    }

    /**
     * Starts at -1, so the binding counts as pending from construction until the first pass.
     */
    public long mDirtyFlags = -1;

    public SaveMoneyBinding2(@NonNull final View root) {
        // Four slots: the root plus the three id-mapped views.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, viewIdMap));
    }

    private SaveMoneyBinding2(final View root, final Object[] bindings) {
        // The slots are cast in id order: 1 for the discount view, 2 for the months text and 3 for
        // the subscribe text.
        super(null, root, (SaveMoneyView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the -1 start value with 1. Either way hasPendingBindings reports true
            // until executeBindings runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object ref, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts every id and keeps nothing.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
