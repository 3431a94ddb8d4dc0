/*
 * Binds two variables, text and loading, to an upgrade screen. setText and setLoading store the
 * value, set bit 0x1 or 0x2 in dirtyFlags under the lock, notify and request a rebind;
 * invalidateAll sets 0x4. executeBindings takes and clears the flags, writes text into countText
 * when bit 0x1 or 0x4 is set, and restyles the action area when 0x2 or 0x4 is set. The loading
 * flag picks the area's background, clickability, label and label color.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;


import com.topu.livechat.R;


public final class UpgradeBinding extends DownloadProgressBinding {
    /**
     * Maps nine view ids to slots 4 through 12.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    public UpgradeBinding(DataBindingComponent dataBindingComponent, View view, TextView textView, ImageView imageView, TextView textView2,
            RelativeLayout relativeLayout, TextView textView3, ProgressBar progressBar, RelativeLayout relativeLayout2, TextView textView4,
            ProgressBar progressBar2, TextView textView5, TextView textView6, TextView textView7) {
        super(dataBindingComponent, view, textView, imageView, textView2, relativeLayout, textView3, progressBar, relativeLayout2, textView4, progressBar2, textView5, textView6, textView7);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.up_backimg, 4);
        sparseIntArray.put(R.id.up_title, 5);
        sparseIntArray.put(R.id.up_step1, 6);
        sparseIntArray.put(R.id.up_progress, 7);
        sparseIntArray.put(R.id.up_step2, 8);
        sparseIntArray.put(R.id.migrate_hint, 9);
        sparseIntArray.put(R.id.up_migrate, 10);
        sparseIntArray.put(R.id.up_migrate_text, 11);
        sparseIntArray.put(R.id.up_m_progress, 12);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 4, which is in both masks 5 and 6, so both parts of
            // executeBindings run.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observable, int i) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        Drawable resource;
        boolean clickable;
        String buttonText;
        int textColor;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String countValue = this.text;
        boolean z = this.loading;
        // Reached when loading changed or on a full rebind. Example: loading true gives the
        // installed string, the upgrade_green color and the installed background; false gives the
        // upgrade-now string, white and the plain button background.
        if ((6L & j) != 0L) {
            if ((6L & j) != 0L) {
                if (z) {
                    j |= 0x150L /*336*/;
                } else {
                    j |= 0xa8L /*168*/;
                }
            }
            if (z) {
                // Context.getColor exists only from API 23 (M), so older devices read the color
                // through Resources.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    textColor = this.percentText.getResources()
                            .getColor(R.color.upgrade_green);
                } else {
                    textColor = this.percentText.getContext()
                            .getColor(R.color.upgrade_green);
                }
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                textColor = this.percentText.getResources()
                        .getColor(R.color.white);
            } else {
                textColor = this.percentText.getContext()
                        .getColor(R.color.white);
            }
            int textId;
            if (z) {
                textId = R.string.installed;
            } else {
                textId = R.string.upgrade_now;
            }
            buttonText = this.percentText.getResources()
                    .getString(textId);
            int drawableId;
            if (z) {
                drawableId = R.drawable.upgrade_btn_installed_bg;
            } else {
                drawableId = R.drawable.upgrade_btn_bg;
            }
            resource = AppCompatResources.getDrawable(topLayout.getContext(), drawableId);
            // The button can only be pressed while the upgrade is not installed yet.
            clickable = !z;
        } else {
            // These defaults are never applied to a view, since the block that applies them checks
            // the same bits as the branch above.
            resource = null;
            buttonText = null;
            textColor = 0;
            clickable = false;
        }
        if ((j & 5L) != 0L) {
            // countText shows the text variable as is, including null.
            TextViewBindingAdapter.setText(this.countText, countValue);
        }
        if ((j & 6L) != 0L) {
            ViewBindingAdapter.setBackground(this.topLayout, resource);
            this.topLayout.setClickable(clickable);
            TextViewBindingAdapter.setText(this.percentText, buttonText);
            this.percentText.setTextColor(textColor);
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean z;
        // Variable id 47 maps to text and 3 to loading; other ids return false.
        if (47 == i) {
            setText((String) obj);
            z = true;
        } else if (3 == i) {
            // obj must be a non-null Boolean, since it is unboxed for setLoading.
            setLoading((Boolean) obj);
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final void setLoading(boolean z) {
        // Only bit 0x2 is set, so a loading change restyles the action area without rewriting
        // countText.
        this.loading = z;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void setText(String str) {
        // Only bit 0x1 is set, so the next pass rewrites countText and leaves the action area as
        // it is.
        this.text = str;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }
}
