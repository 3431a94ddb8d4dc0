/*
 * Binds three text variables (subtitle, title, hint) to three labels and rebinds an included
 * button bar layout. Each setter stores its value, sets its own bit in dirtyFlags under the object
 * lock, notifies and requests a rebind. executeBindings then takes and clears the flags and writes
 * only the labels whose bit, or the full-rebind bit, is set. hasPendingBindings and invalidateAll
 * also reach into the included header binding.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;


import com.topu.livechat.R;

public final class DialogBinding2 extends TitledTextBinding {
    public static final IncludedLayouts includedLayouts;

    public long dirtyFlags;

    public DialogBinding2(DataBindingComponent dataBindingComponent, View view, ButtonBarBinding header, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3) {
        super(dataBindingComponent, view, header, linearLayout, textView, textView2, textView3);
    }

    static {
        IncludedLayouts includedLayouts2 = new IncludedLayouts(6);
        includedLayouts = includedLayouts2;
        // Six binding slots; the view in slot 1 hosts the included dialog_btn_layout, whose
        // binding takes slot 5.
        includedLayouts2.setIncludes(1, new String[]{"dialog_btn_layout"}, new int[]{5},
                new int[]{R.layout.dialog_btn_layout});
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags; 0x10 is in all three masks in executeBindings,
            // so every label is rewritten.
            dirtyFlags = 0x10L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observable, int i) {
        ButtonBarBinding headerBinding = (ButtonBarBinding) observable;
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // A header change sets bit 0x1, which none of the label masks contain, so it writes no
            // label; the header itself is rebound by executeBindingsOn at the end of every pass.
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = dirtyFlags;
            // Reading and zeroing in one locked step keeps any change made during this pass for
            // the next one.
            dirtyFlags = 0L;
        }
        CharSequence hint = this.hintText;
        CharSequence title = this.titleText;
        CharSequence subtitle = this.subtitleText;
        // 0x2: hint, 0x4: title, 0x8: subtitle, 0x10: full rebind
        if ((j & 0x18L) != 0L) {
            TextViewBindingAdapter.setText(firstLabel, subtitle);
        }
        // Example: after setTitle alone the flags are 0x4, so 0x4 & 0x18 and 0x4 & 0x12 are zero
        // and only secondLabel receives the title.
        if ((j & 0x14L) != 0L) {
            TextViewBindingAdapter.setText(secondLabel, title);
        }
        if ((j & 0x12L) != 0L) {
            TextViewBindingAdapter.setText(thirdLabel, hint);
        }
        executeBindingsOn(header);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean z;
        // Variable id 71 maps to hint, 10 to title and 14 to subtitle; any other id returns false
        // so the caller knows the variable was not taken.
        if (71 == i) {
            setHint((CharSequence) obj);
            z = true;
        } else if (10 == i) {
            setTitle((CharSequence) obj);
            z = true;
        } else if (14 == i) {
            setSubtitle((CharSequence) obj);
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.titleText = charSequence;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        this.subtitleText = charSequence;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final void setHint(CharSequence charSequence) {
        this.hintText = charSequence;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        requestRebind();
    }
}
