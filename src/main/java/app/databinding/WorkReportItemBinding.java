/*
 * Binds a WorkReport and a highlighted flag to a single status TextView, which shows the report's
 * index time as text and a background drawable chosen by the flag. The dirty bits are 1 for the
 * report, 4 for the highlight and 8 for a full rebind. Mask 9 (1|8) controls the text and mask 12
 * (4|8) controls the background, so each change redraws only its own part. Variables arrive
 * through setVariable (ids 38 and 61) or directly through setHighlighted.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;


import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.weldania.core.types.WorkReport;


import com.topu.livechat.R;
import com.galtavik.happy.support.mvvm.utility.TextHelper;

public final class WorkReportItemBinding extends ViewDataBinding {
    /**
     * Holds the report last set through variable id 38. It is read in executeBindings.
     */
    public WorkReport mWorkReport;
    public long mDirtyFlags;
    public final TextView statusView;
    /**
     * Holds the highlight state that picks the background drawable. It is written only by
     * setHighlighted.
     */
    public boolean mHighlighted;

    public WorkReportItemBinding(DataBindingComponent DataBindingComponent, View view, TextView textView) {
        super(DataBindingComponent, view, 0);
        this.statusView = textView;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies inside both mask 9 and mask 12, so a full rebind refreshes the text and
            // the background.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object field, int i) {
        switch (i) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass is kept for the next one.
            this.mDirtyFlags = 0;
        }
        WorkReport workReport = this.mWorkReport;
        String groupIndexTime;
        Drawable drawable;
        if ((9 & j) != 0) {
            // The text is recomputed when the report changed or on a full rebind. For example,
            // with j = 1, 9 & 1 is 1, so this branch runs.
            groupIndexTime = TextHelper.formatWorkReportIndexTime(workReport);
        } else {
            groupIndexTime = null;
        }
        // Nonzero when the highlight changed or on a full rebind. For example, setHighlighted
        // alone gives j = 4, so 12 & 4 is 4 while 9 & 4 is 0, and only the background updates.
        long i = (12 & j);
        if (i != 0) {
            boolean z = this.mHighlighted;
            if (i != 0) {
                if (z) {
                    j |= 32;
                } else {
                    j |= 16;
                }
            }
            // A highlighted row gets branding_circle_bg and any other row gets oval10primary.
            drawable = z ? AppCompatResources.getDrawable(this.statusView.getContext(), R.drawable.branding_circle_bg) : AppCompatResources.getDrawable(this.statusView.getContext(), R.drawable.oval10primary);
        } else {
            drawable = null;
        }
        if ((12 & j) != 0) {
            ViewBindingAdapter.setBackground(this.statusView, drawable);
        }
        if ((9 & j) != 0) {
            TextViewBindingAdapter.setText(this.statusView, groupIndexTime);
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        switch (i) {
            case 38:
                // Stores the report and marks bit 1, which only the text mask 9 picks up.
                this.mWorkReport = (WorkReport) obj;
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                notifyPropertyChanged(38);
                requestRebind();
                return true;
            case 57:
                ((Integer) obj).intValue();
                return true;
            case 61:
                // Unboxes the argument, so obj must be a non-null Boolean or the call throws.
                setHighlighted((Boolean) obj);
                return true;
            default:
                // Unknown ids return false so the caller knows this layout lacks the variable.
                return false;
        }
    }

    public final void setHighlighted(boolean z) {
        this.mHighlighted = z;
        synchronized (this) {
            // Bit 4 is picked up only by mask 12, so a highlight change redraws the background and
            // leaves the text as it was.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(61);
        requestRebind();
    }
}
