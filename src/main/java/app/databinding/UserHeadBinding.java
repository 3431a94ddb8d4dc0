/*
 * Binding for a user head row whose single variable, id 48, may only be null. Setting it marks bit
 * 0x1, and invalidateAll marks 0x2. For either bit, executeBindings clears the avatar image and
 * title text and hides the divider.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.topu.livechat.R;
import com.galtavik.happy.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public final class UserHeadBinding extends app.databinding.AvatarItemBinding2  {

    /**
     * Maps four more view ids to slots 4 to 7.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    static {
        idMap.put(R.id.img_head_outline, 4);
        idMap.put(R.id.ic_first, 5);
        idMap.put(R.id.ly_name, 6);
        idMap.put(R.id.tv_rich_value, 7);
    }

    public UserHeadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, FrameLayout mboundView0, RoundedImageView avatar, ImageView divider, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, mboundView0, avatar, divider, titleText, subtitleText);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
          if (48 == variableId) {
            // the variable's type is not kept, so only null can be bound
            if (variable != null) {
                // A non-null value fails here before any dirty bit is set, so the binding's state
                // is left unchanged.
                throw new ClassCastException();
            }
            synchronized(this) {
                // Binding null still marks bit 0x1 and schedules a rebind, which resets the views.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(48);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldIndex, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Starts at 0, which is View.VISIBLE, and is replaced whenever a rebind runs.
        int dividerVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                        dirtyFlags |= 0x4L;
            }
                // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so
                // visibility becomes View.GONE.
                dividerVisibility = View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Null is passed as the image source and the title on every rebind, because null is
            // the only value the variable accepts.
            ImageBindingAdapter.loadCircleImage(this.avatar, null);
            this.divider.setVisibility(dividerVisibility);
            TextViewBindingAdapter.setText(this.titleText, null);
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
