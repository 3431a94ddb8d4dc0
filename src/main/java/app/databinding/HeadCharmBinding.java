/*
 * Binding for an avatar item whose one variable, id 48, may only be set to null. Binding it sets
 * bit 0x1, fires a property change and queues a rebind, while invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears the flags. When either bit was pending, it loads a circle
 * image from null into the avatar view and sets the subtitle text to null. The other views listed
 * in sViewsWithIds are not written by this class.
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

public final class HeadCharmBinding extends AvatarItemBinding3   {
    /**
     * Slot indices 3 to 7 for the five view ids listed below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_head_outline, 3);
        sViewsWithIds.put(R.id.ic_first, 4);
        sViewsWithIds.put(R.id.ly_name, 5);
        sViewsWithIds.put(R.id.iv_star, 6);
        sViewsWithIds.put(R.id.tv_charm, 7);
    }

	public long mDirtyFlags;
    @Override
    public final void bindData() {
        synchronized (this) {
            // OR-ing the bit in, rather than assigning it, keeps a pending 0x2 from invalidateAll,
            // so a full rebind queued earlier still counts.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 48 are told before the rebind is queued.
        notifyPropertyChanged(48);
        requestRebind();
    }

	public HeadCharmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, FrameLayout frameLayout, RoundedImageView imgAvatar, ImageView ivLevel, TextView tvName, TextView tvCoin) {
        super(bindingComponent, root, frameLayout, imgAvatar, ivLevel, tvName, tvCoin);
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
            // 0x2 is distinct from bindData's 0x1, and both lie inside the 0x3 mask that
            // executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A bindData call that lands after this
        // sets its bit again and queues another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadCircleImage(this.avatar, null);
            TextViewBindingAdapter.setText(this.subtitle, null);
        }
    }

	@Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 48 :
                // only null can be bound to this variable
                if (variable != null) {
                    throw new ClassCastException();
                }
                bindData();
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }
}
