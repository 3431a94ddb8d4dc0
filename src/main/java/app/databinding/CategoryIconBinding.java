/*
 * Binds a category icon layout to an image URL. setImageUrl, or setVariable with id 0x48, stores
 * the URL and sets bit 0x1 in mDirtyFlags; the framework later calls executeBindings, which loads
 * the icon through ImageBindingAdapter when bit 0x1 or the full-refresh bit 0x2 is set. Views are
 * looked up once from the inflated root through VIEW_IDS. mDirtyFlags, guarded by the object's
 * lock, is the only state the setters share with the rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.topu.livechat.R;
import com.galtavik.happy.support.mvvm.bindingadapter.ImageBindingAdapter;

public final class CategoryIconBinding extends ImagePairBinding {

    /**
     * Maps layout view ids to slots in the array returned by mapBindings; slots 0 and 1 (root and
     * icon) are not listed here.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.content_bg, 0x2);
        VIEW_IDS.put(R.id.unlock, 0x3);
    }

    /**
     * Bit 0x1 means the URL changed and bit 0x2 means everything must be rebound; the
     * constructor's -1 sets every bit until invalidateAll runs.
     */
    public long mDirtyFlags;

    public CategoryIconBinding(View root) {
        // Four slots: root at 0, icon at 1, content background at 2, unlock image at 3.
        this(root, ViewDataBinding.mapBindings(null, root, 0x4, null, VIEW_IDS));
    }

    private CategoryIconBinding(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[1], (ImageView) bindings[3]);
        // The content background is only type-checked, it is not kept
        FrameLayout contentBackground = (FrameLayout) bindings[2];
        this.mDirtyFlags = -1;
        // Clears the binding tag that mapBindings used to find the view.
        this.icon.setTag(null);
        ((FrameLayout) bindings[0x0]).setTag(null);
        setRootTag(root);
        // Replaces the -1 above with the full-refresh bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        boolean handled = false;
        // Only id 0x48 is accepted; any other id returns false and changes nothing.
        if (0x48 == variableId) {
            setImageUrl((String) obj);
            handled = true;
        }
        return handled;
    }

    @Override
    public void setImageUrl(String imageUrl) {
        this.mImageUrl = imageUrl;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(0x48);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldIndex, Object observable, int idx) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags under the lock means a setter that runs during this
            // rebind sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String imageUrl = this.mImageUrl;
        // 0x3 covers both URL-changed (0x1) and full refresh (0x2). For example, after
        // invalidateAll the flags are 0x2 and 0x2 & 0x3 = 0x2, so the icon is loaded even if no
        // URL was ever set, and it is passed null.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadCategoryIcon(this.icon, imageUrl);
        }
    }

}
