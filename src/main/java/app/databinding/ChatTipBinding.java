/*
 * Binds a click listener onto the chat entry view of a chat tip layout, using a dirty-flag word
 * guarded by the instance lock. setClickListener stores the listener, sets bit 1 and asks for a
 * rebind, and invalidateAll sets bit 2. executeBindings then applies the listener when either bit
 * is set.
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

public final class ChatTipBinding extends databinding.VideoChatEntryBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * This starts at 0, because the constructor never calls invalidateAll, so nothing is pending
     * until a setter or invalidateAll runs.
     */
    public long dirtyFlags;

    public ChatTipBinding(DataBindingComponent bindingComponent, View root, ChatEntryView actionBtn, TextView content, FrameLayout imageCardView, ConstraintLayout name) {
        super(bindingComponent, root, actionBtn, content, imageCardView, name);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chat_tip_root, 2);
        sViewsWithIds.put(R.id.chat_tip, 3);
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object dataBinding, int localFieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a setter that runs meanwhile re-marks
        // them for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Rebind when the listener changed (bit 1) or everything was invalidated (bit 2)
        if ((dirtyFlags & 3) != 0) {
            this.chatEntryView.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (53 == variableId) {
            // Only variable id 53 is taken; any other id returns false so the caller knows this
            // binding did not use the value.
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Observers of id 53 are notified before the rebind that applies the new listener is
        // scheduled.
        notifyPropertyChanged(53);
        requestRebind();
    }
}
