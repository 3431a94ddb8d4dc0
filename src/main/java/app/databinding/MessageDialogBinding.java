/*
 * Binds a message dialog whose title, body, action text and close icon take slots 1 to 4, on top
 * of a card base with one image and three texts. A single dirty-flag word marks a pending rebind,
 * and the rebind pass only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class MessageDialogBinding extends CardInfoBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // The four ids are mapped in order to slots 1 through 4.
        sViewsWithIds.put(R.id.message_title, 1);
        sViewsWithIds.put(R.id.message_body, 2);
        sViewsWithIds.put(R.id.tv_action, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
    }

    public MessageDialogBinding(DataBindingComponent component, View view, ImageView avatar,
            TextView tv_info_1, TextView tv_info, TextView btn) {
        // The ImageView and the three TextViews go to the base in the order given, so the base
        // decides which text is which.
        super(component, view, avatar, tv_info_1, tv_info, btn);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is set under the lock and stays set until executeBindings clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object field, int i) {
        switch (i) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        // No bound values exist here, so the pass only clears the flags.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Every variable id is accepted and nothing is stored.
        return true;
    }
}
