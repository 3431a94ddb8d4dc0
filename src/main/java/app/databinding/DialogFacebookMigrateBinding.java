/*
 * Pairs a migration dialog's avatar, message, title, button frame and button text with empty
 * binding logic. There are no variables, and the one dirty flag only lets the runtime ask whether
 * a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

/** Binds layout/dialog_facebook_migrate (the data-binding compiler's Impl class). */
public final class DialogFacebookMigrateBinding extends AvatarTextBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public DialogFacebookMigrateBinding(DataBindingComponent bindingComponent, View root, RoundedImageView avatarImage, TextView messageText, TextView titleText, FrameLayout buttonFrame, TextView buttonText) {
        super(bindingComponent, root, avatarImage, messageText, titleText, buttonFrame, buttonText);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because bit 1 is the only flag.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until the next executeBindings clears the flag; the runtime
            // checks it before rebinding.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the same lock as invalidateAll orders the two when they run on
            // different threads.
            mDirtyFlags = 0;
        }
    }
}
