/*
 * Binding for an app-list item whose views are all handed to the parent constructor. It binds no
 * data, so its dirty flag only records that a rebind was asked for: invalidateAll sets the flag
 * and requests a rebind, and executeBindings just clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public final class AppItemBinding extends ProfileAvatarBinding {
    /**
     * Id-to-slot table used when views are looked up by id; it is filled once, in the static block
     * below, when the class loads.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Zero after construction, so hasPendingBindings reports false until invalidateAll has run.
     */
    public long mDirtyFlags;
    static {
        VIEW_ID_MAP.put(R.id.flag_selected, 1);
        VIEW_ID_MAP.put(R.id.app_icon, 2);
        VIEW_ID_MAP.put(R.id.app_name, 3);
    }

    public AppItemBinding(View root, ImageView appIcon, TextView appName, ConstraintLayout item, DataBindingComponent bindingComponent, RoundedImageView avatar) {
        super(root, appIcon, appName, item, bindingComponent, avatar);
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
        // Reports every variable id as handled, though nothing is stored.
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
