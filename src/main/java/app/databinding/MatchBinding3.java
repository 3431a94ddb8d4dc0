/*
 * Binding for a match screen with two icons and a background layout. It binds no data, so
 * invalidateAll marks one dirty bit and requests a rebind, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class MatchBinding3 extends TwoImageBinding {
    /**
     * Id-to-slot table for the background and the match button, filled once when the class loads.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Zero at construction, so nothing is pending until invalidateAll runs.
     */
    public long mDirtyFlags;

    static {
        VIEW_ID_MAP.put(R.id.match_bg, 1);
        VIEW_ID_MAP.put(R.id.btn_match, 2);
    }

    public MatchBinding3(DataBindingComponent bindingComponent, View root, ImageView myIcon, ImageView matchIcon, ConstraintLayout matchBg) {
        super(bindingComponent, root, myIcon, matchIcon, matchBg);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, and nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object object, int localFieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

}
