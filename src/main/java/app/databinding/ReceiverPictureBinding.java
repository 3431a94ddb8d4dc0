/*
 * Binds one boolean, followed, to the visibility of nameText. The public constructor builds a
 * five-slot view array from the root with mapBindings and hands its views to FollowButtonBinding.
 * setFollowed and setVariable mark bit 1, and invalidateAll marks bit 2. executeBindings shows
 * nameText when followed is true and hides it otherwise.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.topu.livechat.R;
import com.galtavik.happy.ui.widgets.MultiLayerImageView;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public final class ReceiverPictureBinding extends FollowButtonBinding {
    public static final SparseIntArray idViewMap;
    /**
     * Starts at -1, with every bit set, so a pass counts as pending from construction. The
     * constructor's invalidateAll then replaces it with 2.
     */
    public long dirtyFlags = -1L;

    static {
        // Only slots 2 to 4 are filled by id here. Slots 0 and 1, which the constructor reads as
        // the root and nameText, are not in this table.
        idViewMap = new SparseIntArray();
        idViewMap.put(R.id.user_icon, 2);
        idViewMap.put(R.id.pic_frame, 3);
        idViewMap.put(R.id.receiver_picture, 4);
    }

    public ReceiverPictureBinding(View root) {
        // The count of 5 covers slots 0 through 4. Lowering it would leave bindings[4] out of
        // range.
        this(null, root, ViewDataBinding.mapBindings(null, root, 5, null, idViewMap));

    }

    private ReceiverPictureBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 4 holds the multi-layer image, slot 1 the name text and slot 2 the rounded icon.
        // Slot 3, the picture frame, is read but not kept.
        super(component, root, (MultiLayerImageView) bindings[4], (TextView) bindings[1], (RoundedImageView) bindings[2]);
        FrameLayout picFrame = (FrameLayout) bindings[3];
        FrameLayout rootLayout = (FrameLayout) bindings[0];
        // The root and name views are untagged after mapping, and setRootTag then attaches this
        // binding to the root.
        rootLayout.setTag((Object) null);
        nameText.setTag((Object) null);
        setRootTag(root);
        // Schedules the first pass with bit 2, so nameText gets its visibility even if followed is
        // never set.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }

    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean isFollowed = this.followed;
        // Mask 3 covers both setFollowed (1) and invalidateAll (2). For example, followed=false
        // gives 8, which is View.GONE; true gives 0, which is View.VISIBLE.
        long visibleFlag = 3L & dirtyFlags;
        int visibility = 0;
        if (visibleFlag != 0L) {
            if (visibleFlag != 0L) {
                dirtyFlags |= isFollowed ? 8L : 4L;
            }
            visibility = isFollowed ? 0 : 8;
        }
        if ((dirtyFlags & 3L) != 0L) {
            nameText.setVisibility(visibility);
        }

    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (32 == variableId) {
            // Id 32 is the only accepted id. The value is cast to Boolean and unboxed, so null
            // throws NullPointerException.
            setFollowed((Boolean) (value));
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object changingObservable, int fieldId) {
        return false;
    }

    @Override
    public final void setFollowed(boolean flag) {
        this.followed = flag;
        synchronized (this) {
            // The field is written before the bit is set, so the requested pass reads the new
            // value.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(32);
        requestRebind();

    }
}
