/*
 * Concrete binding for a message send-state layout with a sending progress bar and a send-failed
 * view id. It has no variables, so it keeps only a pending flag that invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class MessageSendStateBinding extends MessageSendStateBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Assigns binding indexes 1 and 2 to the sending and send-failed view ids; only the
        // sending progress bar is passed to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sending, 1);
        sViewsWithIds.put(R.id.send_failed, 2);
    }

    public long dirtyFlags;

    public MessageSendStateBinding(DataBindingComponent bindingComponent, @NonNull View root, ContentLoadingProgressBar sending) {
        super(bindingComponent, root, sending);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object field, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every id is accepted and the value is discarded.
        return true;
    }
}
