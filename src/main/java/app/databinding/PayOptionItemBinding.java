/*
 * Concrete binding for a payment option row with an icon, a separator, a content layout, a check
 * image, a radio button and a title. It carries no variables, so only the dirty flag moves through
 * its binding cycle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class PayOptionItemBinding extends SixViewBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public PayOptionItemBinding(DataBindingComponent bindingComponent, View root, ImageView icon, View separator, LinearLayout content, ImageView check, RadioButton radio, TextView title) {
        super(bindingComponent, root, icon, separator, content, check, radio, title);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A full invalidation sets the flag to 1, and requestRebind then schedules
            // executeBindings, which only resets it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        // Assigns seven view ids to binding slots 1 to 7, once, when the class loads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.im_icon, 1);
        sViewsWithIds.put(R.id.inner_parent, 2);
        sViewsWithIds.put(R.id.flag, 3);
        sViewsWithIds.put(R.id.icons_parent, 4);
        sViewsWithIds.put(R.id.coins_icon, 5);
        sViewsWithIds.put(R.id.reward_coin, 6);
        sViewsWithIds.put(R.id.pay_select, 7);
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object dataBinding, int localFieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as set and the value is dropped.
        return true;
    }
}
