/*
 * Binds one boolean, selected, to the visibility of the container inherited from the parent.
 * setSelected, or setVariable with id 34, stores the value, raises bit 0x1 and requests a rebind,
 * while invalidateAll raises bit 0x2. executeBindings takes and clears the flags under the lock.
 * When either bit is set, it hides the container if selected is true and shows it otherwise.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;
import com.galtavik.happy.ui.widgets.MultiLayerImageView;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public final class ReceiverBinding extends ImageCardBinding {

    public static final SparseIntArray sViewsWithIds;
    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_icon, 2);
        sViewsWithIds.put(R.id.pic_frame, 3);
        sViewsWithIds.put(R.id.receiver_picture, 4);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object o, int id) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and then clearing the flags under the lock means a setSelected call made during
        // this pass raises a new bit and schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the visibility and the branch bits agree within this pass.
        boolean selected = this.selected;
        int selectedViewVISIBLEViewGONE = 0;

        // Mask 0x3 covers a change of selected (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                if(selected) {
                    // Bit 0x8 marks the selected branch and bit 0x4 the unselected one, set only
                    // in the local copy of the flags.
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }

                if(selected) {
                        // Worked case: with selected true and flags 0x1, 0x1 & 0x3 = 1, so the
                        // container becomes GONE; after invalidateAll with selected false, 0x2 &
                        // 0x3 = 2, and it becomes VISIBLE.
                        selectedViewVISIBLEViewGONE = View.GONE;
                } else {
                        selectedViewVISIBLEViewGONE = View.VISIBLE;
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                this.container.setVisibility(selectedViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): null
        flag 2 (0x4L): selected ? View.GONE : View.VISIBLE
        flag 3 (0x8L): selected ? View.GONE : View.VISIBLE
    flag mapping end*/

    public ReceiverBinding(DataBindingComponent bindingComponent, View root,
                           LinearLayout viewReciver,
                           MultiLayerImageView receiverPicture,
                           RoundedImageView userIcon) {
        super(bindingComponent, root, viewReciver,
                receiverPicture,userIcon);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (34 == variableId) {
            // Unboxes the value: null throws NullPointerException and a non-Boolean throws
            // ClassCastException, both before any flag changes.
            setSelected((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setSelected(boolean selected) {
        this.selected = selected;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 34 before scheduling the rebind.
        notifyPropertyChanged(34);
        requestRebind();
    }
}
