/*
 * Binds a dialog with an image, two texts and an animated action button. The only work it does is
 * clear the button's state-list animator on a pass that follows invalidateAll. idViewMap maps four
 * view ids to the fixed slots 2 through 5.
 */
package app.databinding;

import android.animation.ArgbEvaluator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;
import com.galtavik.happy.ui.widgets.statelistanimator.StateAnimatorButton;
import com.galtavik.happy.utility.ViewAnimations;

public final class VipDialogBinding extends ButtonRowBinding {
    public static final SparseIntArray idViewMap;
    /**
     * Holds only bit 1, set by invalidateAll and cleared by executeBindings. It is guarded by
     * synchronized(this).
     */
    public long dirtyFlags;

    static {
        idViewMap = new SparseIntArray();
        idViewMap.put(R.id.rl_top, 2);
        idViewMap.put(R.id.iv_vip, 3);
        idViewMap.put(R.id.tv_congratulations, 4);
        idViewMap.put(R.id.tv_desc, 5);
    }

    public VipDialogBinding(DataBindingComponent component, View rootView, ImageView vipImage, TextView congratulationsText,
            TextView descText, StateAnimatorButton button) {
        // Arguments go to ButtonRowBinding in this order: image, congratulations text, description
        // text, button.
        super(component, rootView, vipImage, congratulationsText, descText, button);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }

    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Without bit 1 the pass changes nothing, so the button keeps its current animator.
        if ((1 & dirtyFlags) != 0) {
            ArgbEvaluator argbEvaluator = ViewAnimations.argbEvaluator;
            this.actionButton.setStateListAnimatorCompat(null);
        }

    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 1 and requests a rebind, so hasPendingBindings returns true until the next
            // executeBindings.
            dirtyFlags = 1;
        }
        requestRebind();

    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object changingObservable, int fieldId) {
        return false;
    }
}
