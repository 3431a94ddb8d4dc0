/*
 * Binds a pager screen with two state-animator image views. invalidateAll marks bit 1, and
 * executeBindings then clears the state-list animators of both images once. idViewMap maps only
 * the pager's id, to slot 3. No variable is tracked.
 */
package app.databinding;

import android.animation.ArgbEvaluator;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.topu.livechat.R;
import com.galtavik.happy.ui.widgets.statelistanimator.StateAnimatorImageView;
import com.galtavik.happy.utility.ViewAnimations;

public final class ViewPagerBinding extends PhotoPagerBinding {
    public static final SparseIntArray idViewMap;
    public long dirtyFlags;

    static {
        idViewMap = new SparseIntArray();
        idViewMap.put(R.id.vp, 3);
    }

    public ViewPagerBinding(DataBindingComponent component, View root, StateAnimatorImageView leftBtn, StateAnimatorImageView rightBtn, ViewPager vp) {
        super(component, root, leftBtn, rightBtn, vp);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            // The flags are copied and cleared together under the lock, so an invalidateAll that
            // runs during the pass schedules another one.
            l = dirtyFlags;
            dirtyFlags = 0;
        }
        // Bit 1 is set only by invalidateAll. Without it, the images keep whatever animators they
        // already have.
        if ((l & 1) != 0) {
            ArgbEvaluator argbEvaluator = ViewAnimations.argbEvaluator;
            this.leftImage.setStateListAnimatorCompat(null);
            this.rightImage.setStateListAnimatorCompat(null);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object changingObservable, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for any id without storing a value.
        return true;
    }

}
