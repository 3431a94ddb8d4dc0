/*
 * Binds a receiver picture layout and toggles two views from one boolean. setShowBadge, or
 * setVariable with id 32, stores the value, sets dirty bit 0x1, notifies property 32 and requests
 * a rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock.
 * When either bit is set, it gives the avatar and the name text opposite visibility. Construction
 * maps six view slots, clears tags, attaches the binding to the root and invalidates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.topu.livechat.R;
import com.galtavik.happy.ui.widgets.MultiLayerImageView;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public final class ReceiverPictureBinding2 extends AvatarOverlayBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.user_icon, 3);
        sViewsWithIds.put(R.id.pic_frame, 4);
        sViewsWithIds.put(R.id.receiver_picture, 5);
    }

    public ReceiverPictureBinding2(View root) {
        // mapBindings returns six slots. Slots 3 to 5 come from the id table, and index 0 is
        // treated as a FrameLayout.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private ReceiverPictureBinding2(View root, Object[] viewIds) {
        super(null, root, (ImageView) viewIds[2], (MultiLayerImageView) viewIds[5], (TextView) viewIds[1], (RoundedImageView) viewIds[3]);

        final FrameLayout picFrame = (FrameLayout) viewIds[4];

        this.avatar.setTag(null);
        ((FrameLayout) viewIds[0]).setTag(null);
        this.nameText.setTag(null);

        setRootTag(root);
        // Runs after the all-ones field initializer and replaces it with 0x2, so the first pass
        // applies visibility from the current showBadge.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (32 == variableId) {
            // The variable must be a non-null Boolean; null fails when unboxed, and any other type
            // fails the cast.
            setShowBadge((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setShowBadge(final boolean ShowBadge) {
        this.showBadge = ShowBadge;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ShowBadgeVISIBLEGONE = 0;
        int ShowBadgeVISIBLEGONE1 = 0;
        final boolean ShowBadge = showBadge;

        // Example: after setShowBadge(true) the flags are 0x1, so the avatar becomes GONE and
        // nameText VISIBLE. After invalidateAll alone the flags are 0x2, and the stored value is
        // reapplied.
        if ((dirtyFlags & 0x3L) != 0) {

                if (ShowBadge) {
                    dirtyFlags |= 0x28L;
                }
                else {
                    dirtyFlags |= 0x14L;
                }

            // the icon is hidden while the badge is shown
            ShowBadgeVISIBLEGONE = (ShowBadge) ? View.GONE : View.VISIBLE;
            // the name is shown only together with the badge
            ShowBadgeVISIBLEGONE1 = (ShowBadge) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.avatar.setVisibility(ShowBadgeVISIBLEGONE);
            this.nameText.setVisibility(ShowBadgeVISIBLEGONE1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
