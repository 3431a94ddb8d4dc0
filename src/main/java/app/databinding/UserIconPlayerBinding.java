/*
 * Binds an AudioMessage item to a row. It sets the row's background by layout direction, hides or
 * shows the divider by the message's played flag, and writes the formatted duration into the name
 * view. Two dirty bits drive the work: bit 1 is set when the item changes and bit 2 by
 * invalidateAll. executeBindings takes a copy of the flags under the lock and then recomputes only
 * the parts whose bits are set. The item arrives through setVariable with id 46.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import androidx.databinding.DataBindingComponent;

import app.gift.AudioMessage;


import com.topu.livechat.R;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.DateTimeUtils;

public final class UserIconPlayerBinding extends AvatarItemBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the item changed, bit 2 means a full rebind. Both are read and cleared under
     * synchronized (this).
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // The user icon takes slot 4 and the player takes slot 5.
        sViewsWithIds.put(R.id.user_icon, 4);
        sViewsWithIds.put(R.id.player, 5);
    }

    public UserIconPlayerBinding(DataBindingComponent component, View btn, LinearLayout root,
            ImageView playerBtn, View slider, TextView inputBox, RoundedImageView sendBtn) {
        super(component, btn, root, playerBtn, slider, inputBox, sendBtn);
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
            // Bit 2 is the full rebind. It is inside mask 3, so it refreshes the item-derived
            // views as well as the background.
            this.mDirtyFlags = 2;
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
            // The flags are copied and cleared in the same lock, so a setVariable call that
            // arrives during the pass marks the next pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AudioMessage audioMessage = this.item;
        int divider_visibility;
        String elapsed;
        if (((j & 2) != 0) && (j & 2) != 0) {
            if (AppUtils.isRtlLayout()) {
                j |= 8;
            } else {
                j |= 4;
            }
        }
        // Nonzero when the item changed (1) or on a full rebind (2). For example, after
        // setVariable alone j is 1 and i2 is 1, while after invalidateAll j is 2 and i2 is 2.
        long i2 = (j & 3);
        if (i2 != 0) {
            boolean hidden = false;
            long duration = 0;
            // A null item keeps hidden at false and duration at 0. The divider then stays visible
            // and the text is formatElapsedTime(0).
            if (audioMessage != null) {
                boolean audioHidden2 = audioMessage.played;
                duration = audioMessage.duration;
                hidden = audioHidden2;
            }
            if (i2 != 0) {
                if (hidden) {
                    j |= 32;
                } else {
                    j |= 16;
                }
            }
            elapsed = DateTimeUtils.formatElapsedTime(duration);
            // 8 is View.GONE and 0 is View.VISIBLE. For example, an item with played true hides
            // the divider.
            divider_visibility = hidden ? 8 : 0;
        } else {
            elapsed = null;
            divider_visibility = 0;
        }
        // The background changes only on a full rebind, never on an item change alone.
        if ((j & 2) != 0) {
            Drawable divider_drawable;
            // Chooses between two drawable resources depending on AppUtils.isRtlLayout(), so the
            // background follows the layout direction.
            if (AppUtils.isRtlLayout()) {
                divider_drawable = AppCompatResources.getDrawable(this.root.getContext(), 2131231247);
            } else {
                divider_drawable = AppCompatResources.getDrawable(this.root.getContext(), 2131231244);
            }
            ViewBindingAdapter.setBackground(this.root, divider_drawable);
        }
        // The divider and the text are written only when mask 3 matched, which keeps the last
        // values when neither bit was set.
        if (i2 != 0) {
            this.divider.setVisibility(divider_visibility);
            TextViewBindingAdapter.setText(this.nameView, elapsed);
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean z = true;
        switch (i) {
            case 46:
                // Stores the item, then marks bit 1 so that the next pass recomputes the divider
                // and the elapsed text but leaves the background as it was.
                this.item = (AudioMessage) obj;
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                notifyPropertyChanged(46);
                requestRebind();
                break;
            default:
                // Ids other than 46 return false, which tells the caller this layout has no such
                // variable.
                z = false;
                break;
        }
        return z;
    }
}
