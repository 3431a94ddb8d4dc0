package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;
import com.galtavik.happy.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

/**
 * Binds a rank row to one variable, id 48, which may only be null. Setting it sets bit 0x1, and
 * invalidateAll sets 0x2. Any due pass clears the avatar and subtitle and writes "0" into the
 * divider text.
 */
public final class RankBinding extends AvatarItemBinding2 {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slots 4 to 8 of the mapped view array hold views that have no binding expressions.
        VIEW_IDS.put(R.id.img_rank, 4);
        VIEW_IDS.put(R.id.fl_coin, 5);
        VIEW_IDS.put(R.id.iv_star, 6);
        VIEW_IDS.put(R.id.tv_charm, 7);
        VIEW_IDS.put(R.id.img_charming, 8);
    }

    public long dirtyFlags;

    public RankBinding(DataBindingComponent bindingComponent, View root, RelativeLayout container, RoundedImageView avatar, TextView title, TextView subtitle, TextView divider) {
        super(bindingComponent, root, container, avatar, title, subtitle, divider);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;

        synchronized (this) {
            // Both bits are taken and cleared together under the lock.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        long changed = dirtyFlags & 0x3L;
        // String.valueOf(0) gives "0" whenever a pass is due; otherwise charm stays null and is
        // not used.
        String charm = changed != 0L ? String.valueOf(0) : null;

        if (changed != 0L) {

            // The avatar load and the inherited subtitle text both get null on every due pass, so
            // values set on them elsewhere are cleared.
            ImageBindingAdapter.loadCircleImage(this.avatar, null);
            TextViewBindingAdapter.setText(this.subtitleText, null);
            TextViewBindingAdapter.setText((TextView) this.divider, charm);
        }

    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A null value sets bit 0x1 and requests a rebind; other ids return false.
        if (48 == variableId) {
            // Only null is accepted for this variable
            if (variable != null) {
                throw new ClassCastException();
            }
            synchronized (this) {
                this.dirtyFlags = (this.dirtyFlags | 0x1L);
            }
            super.notifyPropertyChanged(48);
            super.requestRebind();
        } else variableSet = false;

        return variableSet;
    }


}
