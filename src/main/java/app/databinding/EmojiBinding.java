/*
 * Shows the current user's avatar as a circle inside an emoji item. The binding has no variables.
 * The avatar URL is fetched from a static helper during executeBindings, and that happens only
 * after invalidateAll, which the constructor calls once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.topu.livechat.R;
import com.galtavik.happy.module.live.LiveRoomUtils;
import com.galtavik.happy.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public final class EmojiBinding extends AvatarBinding4 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the emoji image is found by id, at slot 2. The avatar at slot 1 is found by its
        // binding tag.
        sViewsWithIds.put(R.id.iv_emoji, 2);
    }

    public EmojiBinding(final View root)  {
        // Looks up three views: the root LinearLayout, the tagged avatar and the emoji image.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private EmojiBinding(final View root, final Object[] bindings)  {
        super(root, (ImageView) bindings[2], null, (RoundedImageView) bindings[1]);
        this.avatarView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public long dirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the only place the bit is set. So the avatar reloads only on full
            // invalidation, not when the current user's avatar changes elsewhere.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldIndex, Object localFieldObservable, int localFieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String AvatarUrl = null;

        if ((dirtyFlags & 0x1L) != 0) {
            // The URL is read at bind time, so the first pass after an avatar change picks up the
            // new one. The value, null included, goes to the image adapter unchanged.
            AvatarUrl = LiveRoomUtils.getCurrentUserAvatarUrl();
                ImageBindingAdapter.loadCircleImage(this.avatarView, AvatarUrl);
        }
    }
    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        return true;
    }
}
