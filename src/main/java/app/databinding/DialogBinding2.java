package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.a_2;
import androidx.databinding.d_2;

import app.zalrarix.IncludedLayouts;

import com.bumptech.glide.e_2;
import com.topu.livechat.R;

/**
 * Binds hint, title and subtitle to three labels, plus an included button header. Bit 0x1 marks a
 * header change, and no label mask in d() tests it.
 */
public final class DialogBinding2 extends TitledTextBinding {
    public static final IncludedLayouts includedLayouts;

    public long dirtyFlags;

    public DialogBinding2(d_2 dataBindingComponent, View view, DialogBtnLayoutBinding header, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3) {
        super(dataBindingComponent, view, header, linearLayout, textView, textView2, textView3);
    }

    static {
        IncludedLayouts includedLayouts2 = new IncludedLayouts(6);
        includedLayouts = includedLayouts2;
        includedLayouts2.setIncludes(1, new String[]{"dialog_btn_layout"}, new int[]{5},
                new int[]{R.layout.dialog_btn_layout});
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The header is asked only when this binding has no pending flags, and outside the lock.
        if (header.M()) {
            return true;
        }
        return false;
    }

    @Override
    public final void R() {
        synchronized (this) {
            // This assigns rather than ORs. 0x10 alone refreshes all three labels, because every
            // mask tested in d() contains it.
            dirtyFlags = 0x10L;
        }
        header.R();
        c0();
    }

    @Override
    public final boolean b0(a_2 observable, int i) {
        DialogBtnLayoutBinding headerBinding = (DialogBtnLayoutBinding) observable;
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // A header change sets 0x1. d() refreshes no label for it, but always calls
            // header.h().
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public final void d() {
        long j;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter called during this pass
            // marks a new pass instead of being lost.
            j = dirtyFlags;
            dirtyFlags = 0L;
        }
        CharSequence hint = this.hintText;
        CharSequence title = this.titleText;
        CharSequence subtitle = this.subtitleText;
        // 0x2: hint, 0x4: title, 0x8: subtitle, 0x10: full rebind
        if ((j & 0x18L) != 0L) {
            // Subtitle goes to firstLabel and title to secondLabel. For example, flags 0x6 refresh
            // the second and third labels only, since 0x6 & 0x18 is 0.
            e_2.u(firstLabel, subtitle);
        }
        if ((j & 0x14L) != 0L) {
            e_2.u(secondLabel, title);
        }
        if ((j & 0x12L) != 0L) {
            e_2.u(thirdLabel, hint);
        }
        header.h();
    }

    @Override
    public final boolean g0(int i, Object obj) {
        boolean z;
        // Ids 71, 10 and 14 select hint, title and subtitle and match the ids each setter
        // notifies. Other ids return false.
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
        // The value is stored before its flag is set, so the pass that sees 0x4 reads the new
        // title.
        this.titleText = charSequence;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        c0();
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        this.subtitleText = charSequence;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        c0();
    }

    @Override
    public final void setHint(CharSequence charSequence) {
        this.hintText = charSequence;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        c0();
    }
}
