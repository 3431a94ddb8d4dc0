/*
 * Concrete binding for the chat-time activity layout that passes its five views to the base and
 * has no variables to bind. mDirtyFlags marks pending work, each time under the instance lock:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.galtavik.happy.ui.widgets.Toolbar;
import com.galtavik.happy.ui.widgets.UserItemView;

/** Binds layout/activity_chat_time (the data-binding compiler's Impl class). */
public final class ActivityChatTimeBinding extends SettingsBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Only ever 1 or 0 here, and read and written inside synchronized blocks.
     */
    public long mDirtyFlags;

    public ActivityChatTimeBinding(DataBindingComponent bindingComponent, View root, Toolbar toolbar, UserItemView userItem2, UserItemView userItem4, UserItemView userItem5, UserItemView userItem3) {
        super(bindingComponent, root, toolbar, userItem2, userItem4, userItem5, userItem3);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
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
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole binding step, since there are no expressions to evaluate.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
