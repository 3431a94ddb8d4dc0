/*
 * Binds a settings panel of seek bars and labels by passing its views to FilterAdjustBinding and
 * keeping its own dirty-flag word, which invalidateAll sets and executeBindings clears. It accepts
 * only variable id 22, cast to LiveVideoFragment, and binds no values, so a rebind does no view
 * work. A static table pairs fifteen resource ids with slot indexes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.topu.livechat.R;
import com.galtavik.happy.module.live.fragment.LiveVideoFragment;

public final class BeautySettingsBinding extends FilterAdjustBinding {

    /**
     * Each resource id maps to a distinct slot index, running from 1 to 15 in the order listed.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guideline12, 1);
        sViewsWithIds.put(R.id.textView6, 2);
        sViewsWithIds.put(R.id.textView, 3);
        sViewsWithIds.put(R.id.beauty_eye, 4);
        sViewsWithIds.put(R.id.beauty_chin, 5);
        sViewsWithIds.put(R.id.textView2, 6);
        sViewsWithIds.put(R.id.textView3, 7);
        sViewsWithIds.put(R.id.beauty_cheek, 8);
        sViewsWithIds.put(R.id.beauty_rosy, 9);
        sViewsWithIds.put(R.id.textView4, 10);
        sViewsWithIds.put(R.id.beauty_derma_title, 11);
        sViewsWithIds.put(R.id.beauty_white, 12);
        sViewsWithIds.put(R.id.beauty_derma, 13);
        sViewsWithIds.put(R.id.view, 14);
        sViewsWithIds.put(R.id.tv_default, 15);
    }

    public BeautySettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView, AppCompatSeekBar vignette, AppCompatSeekBar saturation, AppCompatSeekBar contrast, TextView sliderTitle, AppCompatSeekBar warmth, AppCompatSeekBar sharpness, AppCompatSeekBar brightness, ConstraintLayout filterControls, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, View view) {
        // Every view is forwarded to the superclass in the given order; this class keeps no view
        // references of its own.
        super(bindingComponent, rootView, vignette, saturation, contrast, sliderTitle, warmth, sharpness, brightness, filterControls, textView3, textView4, textView5, textView6, textView7, textView8, view);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the word with 0x2, so hasPendingBindings returns true until the next
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id leaves the binding unchanged and returns false, so the caller can tell that
        // the variable does not belong to this binding.
        if (22 == variableId) {
            // the fragment variable is accepted but not bound to any view
            LiveVideoFragment filters = (LiveVideoFragment) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The reset uses the same lock that invalidateAll and hasPendingBindings take, so a check
        // never sees a partly written 64-bit value.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0x0L;
}
