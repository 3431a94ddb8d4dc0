/*
 * Concrete binding for a recharge row whose views are passed to ButtonInfoBinding. It binds no
 * variables: invalidateAll sets dirtyFlags to 1 and requests a rebind, executeBindings clears it,
 * and setVariable accepts any id. viewIdIndex lists tv_title, tv_desc and tv_recharge against
 * slots 1 to 3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.topu.livechat.R;

public final class RechargeRowBinding extends ButtonInfoBinding {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(R.id.tv_title, 1);
        viewIdIndex.put(R.id.tv_desc, 2);
        viewIdIndex.put(R.id.tv_recharge, 3);
    }
    public long dirtyFlags;
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observable, int id) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public final boolean setVariable(int field, Object value) {
        return true;
    }
    public RechargeRowBinding(View root, Button button, TextView title, TextView desc, androidx.databinding.DataBindingComponent bindingComponent) {
        // Unlike the other bindings here, the binding component comes last, and super receives the
        // same order.
        super(root, button, title, desc, bindingComponent);
    }
}
