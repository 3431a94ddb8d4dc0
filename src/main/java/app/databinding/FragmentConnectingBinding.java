/*
 * Hands a connecting screen's twenty-two views to ProfileCardBinding2 in one fixed order. They
 * include several layouts, the avatar, flag and gender images, a close image, marquee text, a
 * switch and its label, and the name, age, tip, country, price and status texts. It binds no data;
 * its methods only keep the dirty flag that the data-binding runtime checks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.galtavik.happy.ui.widgets.MarqueeTextView;
import com.galtavik.happy.ui.widgets.SwitchBox;
import com.galtavik.happy.ui.widgets.statelistanimator.StateAnimatorRoundedImageView;

/** Binds layout/fragment_connecting (the data-binding compiler's Impl class). */
public final class FragmentConnectingBinding extends ProfileCardBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public FragmentConnectingBinding(DataBindingComponent bindingComponent, View root, View divider, LinearLayout bottomLayout, ConstraintLayout infoLayout, View maskView, StateAnimatorRoundedImageView avatarView, ImageView countryImage, ImageView genderImage, ImageView closeImage, LinearLayout nameLayout, LinearLayout tagLayout, MarqueeTextView marqueeText, SwitchBox switchBox, TextView cancelText, TextView ageText, TextView nameText, TextView switchText, TextView tipText, TextView genderText, TextView countryText, TextView priceText, TextView statusText) {
        // Arguments pass through in the order they arrive. Several neighbours are TextViews or
        // LinearLayouts, so a swap still compiles and shows data in the wrong view.
        super(bindingComponent, root, divider, bottomLayout, infoLayout, maskView, avatarView, countryImage, genderImage, closeImage, nameLayout, tagLayout, marqueeText, switchBox, cancelText, ageText, nameText, switchText, tipText, genderText, countryText, priceText, statusText);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, and this call is what makes hasPendingBindings true.
            mDirtyFlags = 1L;
        }
        // Defers the pass to a later frame, so several invalidations before it collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused, so nothing is stored through the generic variable path.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, no change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The lock pairs with the one in invalidateAll; no view is changed.
            mDirtyFlags = 0;
        }
    }
}
