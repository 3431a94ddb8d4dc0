/*
 * Binds two text values onto a bar of two animated buttons. Callers set the texts through
 * setFirstText and setSecondText or through setVariable. Each setter marks a bit in dirtyFlags,
 * notifies observers and requests a rebind. executeBindings then reads and clears those bits under
 * the lock and updates only the views whose bits are set. The primary button is shown only while
 * its text is non-empty.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.animation.ArgbEvaluator;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavik.happy.ui.widgets.statelistanimator.StateAnimatorButton;
import com.galtavik.happy.utility.ViewAnimations;

public final class ButtonBarBinding extends ViewDataBinding {
    public final StateAnimatorButton primaryButton;
    public final StateAnimatorButton secondaryButton;
    public final LinearLayout buttonBar;
    public String firstText;
    public String secondText;
    /**
     * Bit 1 marks a firstText change, bit 2 a secondText change and bit 4 a full invalidation. All
     * reads and writes of these bits happen under synchronized(this).
     */
    public long dirtyFlags;

    public ButtonBarBinding(DataBindingComponent c, View v, StateAnimatorButton actionBtn, StateAnimatorButton cancelBtn, LinearLayout ll) {
        super(c, v, 0);
        this.primaryButton = actionBtn;
        this.secondaryButton = cancelBtn;
        this.buttonBar = ll;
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
            // The flags are copied and cleared in one locked step. A setter that runs while the
            // views are being updated therefore marks a fresh pass and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String actionTxt = this.firstText;
        String cancelTxt = this.secondText;
        // Mask 5 is bit 1 plus bit 4, so the text is checked on a firstText change or on
        // invalidateAll. TextUtils.isEmpty is true for null as well as for "".
        boolean actionTxtEmpty = (5 & dirtyFlags) != 0 ? TextUtils.isEmpty(actionTxt) : false;
        if ((5 & dirtyFlags) != 0) {
            if (actionTxtEmpty) {
                dirtyFlags |= 16;
            } else {
                dirtyFlags |= 8;
            }
        }
        // For example, a firstText of "" gives View.GONE, while "OK" gives 0, which is
        // View.VISIBLE.
        int textVis = 0;
        if ((5 & dirtyFlags) != 0) {
            int gone = actionTxtEmpty ? View.GONE : 0;
            textVis = gone;
        }

        if ((5 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.primaryButton, actionTxt);
            this.primaryButton.setVisibility(textVis);
        }
        // This runs only on a full invalidation and clears the primary button's state-list
        // animator.
        if ((4 & dirtyFlags) != 0) {
            ArgbEvaluator argbEvaluator = ViewAnimations.argbEvaluator;
            this.primaryButton.setStateListAnimatorCompat(null);
        }
        // Mask 6 is bit 2 plus bit 4, so the second text is set on its own change or on
        // invalidateAll.
        if ((6 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.secondaryButton, cancelTxt);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Id 6 maps to firstText and id 52 to secondText. Any other id returns false. The value is
        // cast to String, so a value of another type throws ClassCastException.
        switch (variableId) {
            case 6: {
                setFirstText((String) (value));
                return true;
            }
            case 52: {
                setSecondText((String) (value));
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than ORed in. Bit 4 falls inside both masks 5 and 6, so
            // the next pass reapplies every view.
            dirtyFlags = 4;
        }
        requestRebind();

    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object changingObservable, int fieldId) {
        return false;

    }

    public final void setFirstText(String text) {
        // The field is written before the flag is set, so the pass scheduled by requestRebind sees
        // the new text.
        this.firstText = text;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    public final void setSecondText(String text) {
        this.secondText = text;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(52);
        requestRebind();

    }
}
