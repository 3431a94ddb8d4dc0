/*
 * Passes a button, a layout, a text and a rounded image straight to ItemAvatarBinding and adds
 * only rebind bookkeeping. invalidateAll raises one flag and schedules a pass, and that pass
 * clears the flag without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

/** Binds layout/chat_item_receiver_chat_invite (the data-binding compiler's Impl class). */
public final class ChatItemReceiverChatInviteBinding extends ItemAvatarBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public ChatItemReceiverChatInviteBinding(DataBindingComponent bindingComponent, View root, Button button, LinearLayout layout, TextView textView, RoundedImageView roundedImageView) {
        super(bindingComponent, root, button, layout, textView, roundedImageView);
    }

    @Override
    public void invalidateAll() {
        // Locking here and in executeBindings keeps the flag consistent when invalidation and the
        // rebind happen on different threads.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings for a later frame instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every field change is reported as unhandled, so none leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; the views keep whatever the layout and calling code set.
            mDirtyFlags = 0;
        }
    }
}
