/*
 * Binds two boolean variables of a list row to its views: isVip controls the visibility of
 * infoLayout, and online chooses the start drawable of levelView. Each setter records its change
 * as a bit in mDirtyFlags (0x1 for isVip, 0x2 for online) and requests a rebind. executeBindings
 * later takes those bits and clears them under the object's lock, then updates only the views
 * whose bits are set. invalidateAll sets bit 0x4, which falls inside both of executeBindings'
 * masks (0x5 and 0x6), so a full invalidation refreshes both views.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;


public final class AnchorItemBinding extends OnlineAvatarBinding {
    /**
     * Static map from layout view ids to binding slot indexes 3 through 9.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bit set of pending changes, where zero means nothing is left to rebind. Bits 0x8 to 0x40 are
     * only ever set on the local copy in executeBindings, never on this field.
     */
    public long mDirtyFlags;

    static {
        AnchorItemBinding.viewIdMap.put(R.id.tv_index, 3);
        AnchorItemBinding.viewIdMap.put(R.id.iv_avatar, 4);
        AnchorItemBinding.viewIdMap.put(R.id.iv_star, 5);
        AnchorItemBinding.viewIdMap.put(R.id.tv_name, 6);
        AnchorItemBinding.viewIdMap.put(R.id.iv_anchor_online, 7);
        AnchorItemBinding.viewIdMap.put(R.id.tv_anchor_online, 8);
        AnchorItemBinding.viewIdMap.put(R.id.divider, 9);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Read under the same lock the setters and executeBindings use, so a bit set on another
        // thread is seen here.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 0x4 on its own stands for every variable.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observableValue, int n) {
        // No observable fields are tracked, so a field change notification never causes a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        // Snapshot and clear happen in one locked step. A setter that runs while the views are
        // being updated therefore sets a fresh bit and schedules another pass instead of being
        // lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final boolean vip = this.isVip;
        final boolean online = this.online;
        // Nonzero for bit 0x1 (isVip set) or bit 0x4 (invalidateAll). Example: after only
        // setOnline(true), flags are 0x1, so n is 0x1 and the visibility branch runs while n2
        // stays 0.
        final long n = mDirtyFlags & 0x5L;
        int vipVisibility = 0;
        Drawable drawable = null;
        if (n != 0L) {
            if (n != 0L) {
                if (vip) {
                    mDirtyFlags |= 0x40L;
                }
                else {
                    mDirtyFlags |= 0x20L;
                }
            }
            if (!vip) {
                // 4 is View.INVISIBLE, so a non-VIP row hides infoLayout but keeps its space;
                // otherwise the value stays 0, View.VISIBLE.
                vipVisibility = 4;
            }
        }
        final long n2 = mDirtyFlags & 0x6L;
        if (n2 != 0L) {
            if (n2 != 0L) {
                if (online) {
                    mDirtyFlags |= 0x10L;
                }
                else {
                    mDirtyFlags |= 0x8L;
                }
            }
            // The drawable is resolved with levelView's own context, so that view's theme applies
            // to it.
            drawable = AppCompatResources.getDrawable(this.levelView.getContext(), online ? 2131232023 : 2131232027);
        }
        // The same mask test is repeated so that views are only set after both values have been
        // computed.
        if ((mDirtyFlags & 0x5L) != 0x0L) {
            this.infoLayout.setVisibility(vipVisibility);
        }
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            TextViewBindingAdapter.setDrawableStart(this.levelView, drawable);
        }
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        boolean b = true;
        // Id 54 sets isVip through setOnline, and id 18 sets online inline. For id 54, a null
        // value throws on unboxing.
        if (54 == n) {
            this.setOnline((Boolean)o);
        }
        else {
            // Unknown ids return false so the caller knows this layout has no such variable.
            if (18 != n) {
                b = false;
                return b;
            }
            // Unboxing cast: a null value throws NullPointerException before any flag is set.
            this.online = (Boolean)o;
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            // Observers of property 18 are notified before the rebind is scheduled.
            this.notifyPropertyChanged(18);
            this.requestRebind();
        }
        return b;
    }

    @Override
    public final void setOnline(final boolean isVip) {
        this.isVip = isVip;
        synchronized (this) {
            // Bit 0x1 routes to infoLayout's visibility on the next executeBindings.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(54);
        this.requestRebind();
    }

    /**
     * Views are handed straight to the superclass; no tags are cleared and the dirty flags stay 0
     * until a setter or invalidateAll runs.
     */
    public AnchorItemBinding(final DataBindingComponent bindingComponent, final View view, final View view2, final RoundedImageView roundedImageView, final ImageView imageView, final LinearLayout linearLayout, final TextView textView, final TextView textView2, final TextView textView3, final TextView textView4) {
        super(bindingComponent, view, view2, roundedImageView, imageView, linearLayout, textView, textView2, textView3, textView4);
    }
}
