/*
 * Binding for a retry prompt layout: a prompt area, a failure icon, a result description, a retry
 * area with a refresh icon and text, and a loading view. sViewIndexes maps these seven ids to
 * indexes 1 through 7. The constructor forwards seven views to the parent unchanged. As no
 * variables exist, invalidateAll only sets bit 0x1 and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class RetryPromptBinding2 extends ItemRowBinding {

    public static final SparseIntArray sViewIndexes;
    static {
        sViewIndexes = new SparseIntArray();
        sViewIndexes.put(R.id.ly_prompt, 1);
        sViewIndexes.put(R.id.failed_icon, 2);
        sViewIndexes.put(R.id.result_desc, 3);
        sViewIndexes.put(R.id.ly_retry, 4);
        sViewIndexes.put(R.id.img_refresh, 5);
        sViewIndexes.put(R.id.tv_retry, 6);
        sViewIndexes.put(R.id.loading, 7);
    }

    /**
     * Zero means no bind is pending; the only non-zero value ever stored is 0x1.
     */
    public long mDirtyFlags;

    public RetryPromptBinding2(DataBindingComponent bindingComponent, View root, ImageView iconView, FrameLayout container, LinearLayout container2, RelativeLayout container3, FrameLayout container4, TextView titleText, TextView subtitleText) {
        // The arguments are forwarded in the same order they were received.
        super(bindingComponent, root, iconView, container, container2, container3, container4, titleText, subtitleText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for every id without storing anything.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object listener, int localFieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so no view changes during the bind.
            mDirtyFlags = 0;
        }
    }
}
