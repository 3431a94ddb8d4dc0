/*
 * Binds a settings row made of an icon, left and right texts, a right-hand image, a content
 * container and top and bottom dividers. sViewIds maps six of those ids to slots 1 to 6, and the
 * constructor passes views already found straight to the superclass. Nothing is bound to a view,
 * so a binding pass only clears the single full-rebind bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class SettingsRowBinding extends SettingRowBinding  {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.topDivider, 1);
        sViewIds.put(R.id.iv_icon, 2);
        sViewIds.put(R.id.tv_left, 3);
        sViewIds.put(R.id.tv_right, 4);
        sViewIds.put(R.id.iv_right, 5);
        sViewIds.put(R.id.bottomDivider, 6);
    }

    public SettingsRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            View bottomDivider, ImageView ivIcon, AppCompatImageView ivRight, LinearLayout content,
            View topDivider, TextView tvLeft, TextView tvRight) {
        // The argument order must match the superclass constructor: several arguments share the
        // View and TextView types, so a swap would compile but wire the wrong views.
        super(bindingComponent, root, bottomDivider, ivIcon, ivRight, content, topDivider, tvLeft, tvRight);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit 0: full rebind
    public long mDirtyFlags;
}
