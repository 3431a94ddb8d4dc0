/*
 * Binds an emoji list item that also shows an avatar as a circle image. The constructor maps a
 * three-slot view array, passes the emoji image and the avatar view to the superclass, and forces
 * a full rebind. executeBindings reads the URL from LiveRoomUtils.getUserAvatarUrl and loads it
 * only when the full-rebind bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.topu.livechat.R;
import com.galtavik.happy.module.live.LiveRoomUtils;
import com.galtavik.happy.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public final class EmojiItemBinding extends AvatarItemBinding4  {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.iv_emoji, 2);
    }

    public EmojiItemBinding(@NonNull View root) {
        // Slot 0 is the root, slot 1 the tagged avatar view and slot 2 the emoji image mapped by
        // id.
        this(root, mapBindings(null, root, 3, null, sViewIds));
    }

    private EmojiItemBinding(@NonNull View root, Object[] bindings) {
        super(root
            , (ImageView) bindings[2]
            , null
            , (RoundedImageView) bindings[1]
            );
        this.avatarImage.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            String emoji = (String) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock, so a change made during this pass sets
        // them again and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String avatarImageAvatarImageUserAvatarUrl = null;

        // Only invalidateAll sets bit 1, so the URL is fetched on the first pass and after each
        // invalidateAll; for example flags 0x2 make both branches run, while flags 0 leave the
        // avatar as it is.
        if ((dirtyFlags & 0x2L) != 0) {

            avatarImageAvatarImageUserAvatarUrl = LiveRoomUtils.getUserAvatarUrl();
        }
        if ((dirtyFlags & 0x2L) != 0) {

            ImageBindingAdapter.loadCircleImage(this.avatarImage, avatarImageAvatarImageUserAvatarUrl);
        }
    }
    // bit 1: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
