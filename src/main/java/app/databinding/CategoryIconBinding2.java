/*
 * Loads a category icon into an image view from the link title of a bound LinkMessage. The
 * constructor collects the layout's views into an array, hands them to the parent, clears their
 * tags and marks everything dirty. Setting variable 46 stores the message and sets dirty bit 0x1,
 * and invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock, then
 * reloads the icon when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.topu.livechat.R;
import com.galtavik.happy.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

import app.gift.LinkMessage;

public final class CategoryIconBinding2 extends app.databinding.AvatarBinding3 {

    /**
     * Places the user icon view at index 2 of the array that mapBindings fills.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    static {
        idMap.put(R.id.user_icon, 2);
    }

    public CategoryIconBinding2(View root) {
        // mapBindings fills a 3-slot array from the root: slot 0 is the root frame, slot 1 the
        // image view and slot 2 the avatar.
        this(root, mapBindings(null, root, 3, null, idMap));
    }

    private CategoryIconBinding2(View root, Object[] bindings) {
        super(root, (ImageView) bindings[1], null, (RoundedImageView) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both bits fall under the 0x3 mask in executeBindings, so 0x2 alone forces the
                // icon to load even if no handler was ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
          if (46 == variableId) {
            this.mHandlers = (LinkMessage) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(46);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldIndex, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LinkMessage handler = mHandlers;
        String handlerTitle = null;

        // With a null handler the title stays null, and loadCategoryIcon is still called with
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (handler != null) {
                    // read handler.title
                    handlerTitle = handler.linkTitle;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadCategoryIcon(this.image, handlerTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
