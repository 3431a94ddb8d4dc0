/*
 * Binds a blocked-user row to one User. setUser stores it and sets bit 1, and invalidateAll sets
 * the same bit. The next executeBindings loads the user's avatar as a circle and writes the
 * subtitle. Flags are read and cleared under the instance lock because setUser and the rebind can
 * run on different threads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import co.weldania.core.dao.User;
import com.galtavik.happy.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

/** Binds layout/item_blocked_user (the data-binding compiler's Impl class). */
public final class ItemBlockedUserBinding extends UserItemBinding3 {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long mDirtyFlags;

    public ItemBlockedUserBinding(DataBindingComponent bindingComponent, View root, FrameLayout rootLayout, RoundedImageView roundedImageView, TextView textView3, TextView textView2) {
        super(bindingComponent, root, rootLayout, roundedImageView, textView3, textView2);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the same flag setUser raises, so invalidating redraws the current user.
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
    public void setUser(User user) {
        // Assigned outside the lock. The pass reads this field directly, so only the last user set
        // before a frame is shown.
        this.user = user;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false even for the user, so the user must be set through setUser.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying then clearing in one lock means a setUser racing with this pass is either
            // seen now or sets the bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // binding_2 (subtitleView) shows the name, or the JID of a user never loaded (a blocked JID's
        // vCard is refused); binding_3 (nameView) is the row's Unblock button.
        if ((dirtyFlags & 1L) != 0 && user != null) {
            // Reached only with bit 1 set and a user present. Passing a null user leaves the
            // avatar and subtitle showing their previous values.
            ImageBindingAdapter.loadCircleImage(this.avatar, user.getAvatarURL());
            TextViewBindingAdapter.setText(this.subtitleView, user.getName() != null ? user.getName() : user.getEntityID());
        }
    }
}
