/*
 * Binds a gift row. The views are mapped from the inflated root, and the current user's avatar is
 * loaded into the rounded image on a full rebind. The string passed to setAvatarUrl is written
 * into the name text. executeBindings takes and clears the flags under the lock, then applies the
 * parts they select.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.topu.livechat.R;
import com.galtavik.happy.module.live.LiveRoomUtils;
import com.galtavik.happy.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public final class GiftItemBinding2 extends AvatarBinding5 {
    public static final SparseIntArray sViewsWithIds;
    /**
     * This starts at -1, so every bit is set until the constructor's invalidateAll replaces it
     * with 2.
     */
    public long dirtyFlags = -1;

    public GiftItemBinding2(View root) {
        // mapBindings returns four slots, and the id table puts the gift image at slot 3. Slots 0
        // to 2 hold the LinearLayout, the rounded image and the text that are cast below.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private GiftItemBinding2(View root, Object[] bindings) {
        super(null, root, (RoundedImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[2]);
        this.avatarImage.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the avatar and the text are filled before any setter is called.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_gift, 3);
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object dataBinding, int localFieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String imageUrl = this.avatarUrl;
        // Mask 3 covers a new value (bit 1) and a full invalidation (bit 2) alike. Right after
        // construction the flags are 2, and 2 & 3 is nonzero, so the text is set from whatever
        // avatarUrl holds.
        long j = 3 & dirtyFlags;
        // The avatar is only loaded on a full rebind
        if ((dirtyFlags & 2) != 0) {
            ImageBindingAdapter.loadCircleImage(this.avatarImage, LiveRoomUtils.getCurrentUserAvatarUrl());
        }
        if (j != 0) {
            TextViewBindingAdapter.setText(this.nameText, imageUrl);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (49 == variableId) {
            setAvatarUrl((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setAvatarUrl(String imageUrl) {
        this.avatarUrl = imageUrl;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }
}
