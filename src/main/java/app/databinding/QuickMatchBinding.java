/*
 * Binding for a quick-match screen with start and stop layouts, a loading animation, and tip and
 * start texts. The views come in through the constructor and go to the base class. It binds
 * nothing: setVariable reports every id as handled, and executeBindings only clears the bit that
 * invalidateAll sets, so hasPendingBindings is true only between those two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;
import com.galtavik.happy.random.LoadingView;

public final class QuickMatchBinding extends LoadingBinding {

    /**
     * Six ids mapped to slots 1 to 6; the constructor instead takes the views in alphabetical
     * order of their parameter names.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.ll_qc_top_stop, 0x1);
        VIEW_IDS.put(R.id.loading_view_match, 0x2);
        VIEW_IDS.put(R.id.ll_qc_center_start, 0x3);
        VIEW_IDS.put(R.id.tv_qc_tips_title, 0x4);
        VIEW_IDS.put(R.id.tv_qc_tips_subtitle, 0x5);
        VIEW_IDS.put(R.id.tv_qc_start, 0x6);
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

    public QuickMatchBinding(DataBindingComponent bindingComponent, View root, LinearLayout llQcCenterStart, LinearLayout llQcTopStop, LoadingView loadingViewMatch, TextView tvQcStart, TextView tvQcTipsSubtitle, TextView tvQcTipsTitle) {
        super(bindingComponent, root, llQcCenterStart, llQcTopStop, loadingViewMatch, tvQcStart, tvQcTipsSubtitle, tvQcTipsTitle);
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        boolean handled = true;
        return handled;
    }

}
