/*
 * Concrete binding for a report confirmation layout that passes its eight views to StatsBinding.
 * viewIdIndex covers eight view ids, tv_belong through view_ok, in slots 1 to 8. setVariable
 * recognises only variable id 7, typed ShareDialogHandler. invalidateAll marks the binding dirty
 * with the value 2, and executeBindings resets dirtyFlags to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.topu.livechat.R;
import com.galtavik.happy.ui.widgets.ShareDialogHandler;

public final class ReportConfirmBinding extends StatsBinding {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(R.id.tv_belong, 1);
        viewIdIndex.put(R.id.tv_report, 2);
        viewIdIndex.put(R.id.tv_jid, 3);
        viewIdIndex.put(R.id.view_confirm_hint, 4);
        viewIdIndex.put(R.id.view_check, 5);
        viewIdIndex.put(R.id.view_wrong, 6);
        viewIdIndex.put(R.id.view_confirm, 7);
        viewIdIndex.put(R.id.view_ok, 8);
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
            // Any nonzero value counts as pending in hasPendingBindings.
            dirtyFlags = 2;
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
        // Id 7 must hold a ShareDialogHandler, or the cast throws ClassCastException. Any other id
        // returns false, so the caller knows this binding has no such variable.
        switch (field) {
            case 7:
                ShareDialogHandler onHandler = (ShareDialogHandler) value;
                break;
            default:
                return false;
        }
        return true;
    }
    public ReportConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView valueOne, TextView valueTwo, TextView valueThree, FrameLayout flContent, TextView ibMerged, TextView tvMoreTitle, TextView tvSubtitle2, TextView tvCouponTips) {
        // The eight views pass through in the same order, with three generic value TextViews ahead
        // of the FrameLayout.
        super(bindingComponent, root, valueOne, valueTwo, valueThree, flContent, ibMerged, tvMoreTitle, tvSubtitle2, tvCouponTips);
    }
}
