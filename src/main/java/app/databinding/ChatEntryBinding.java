/*
 * Binds a click-listener variable to the chat entry view of a chat tip layout. setClickListener
 * marks bit 1 and requests a rebind, and invalidateAll marks bit 2. executeBindings reapplies the
 * listener when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;
import com.galtavik.happy.module.activities.view.ChatEntryView;

public final class ChatEntryBinding extends databinding.ChatMessageEntryBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Maps the tip root and tip text ids to binding slots 2 and 3.
        VIEWS_WITH_IDS.put(R.id.chat_tip_root, 2);
        VIEWS_WITH_IDS.put(R.id.chat_tip, 3);
    }

    public long mDirtyFlags;

    public ChatEntryBinding(DataBindingComponent bindingComponent, View root, ChatEntryView chatEntry, TextView chatTip, FrameLayout chatTipBackground, ConstraintLayout chatTipRoot) {
        super(bindingComponent, root, chatEntry, chatTip, chatTipBackground, chatTipRoot);
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observable, int localFieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces a full refresh, and bit 1 belongs to the click listener.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock means a concurrent setClickListener is never
            // lost; its bit triggers another pass.
            mDirtyFlags = 0;
        }

        View.OnClickListener clickListener = this.clickListener;

        // Mask 3 covers both bits, so after invalidateAll (2 & 3 = 2) or a listener change (1 & 3
        // = 1) the current listener, possibly null, is set on the entry view.
        if ((dirtyFlags & 3) != 0) {
            this.chatEntryView.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean setVariable(int localFieldId, Object variable) {
        // Only variable id 53, the click listener, is accepted.
        if (53 == localFieldId) {
            setClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }
}
