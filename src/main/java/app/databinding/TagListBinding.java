/*
 * Binds a tag list layout with a title, count and hint text plus a flexbox container for the tags.
 * The constructor maps a five-slot array, with slot 0 the root LinearLayout and slots 1 to 4 the
 * views with mapped ids. It hands the four views to the superclass and forces a first pass that
 * only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayout;
import com.topu.livechat.R;

public final class TagListBinding extends FlexTagBinding  {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.tv_title, 1);
        sViewIds.put(R.id.tv_count, 2);
        sViewIds.put(R.id.tv_hint, 3);
        sViewIds.put(R.id.fbl, 4);
    }

    public TagListBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 5, null, sViewIds));
    }

    private TagListBinding(@NonNull View root, Object[] bindings) {
        // The superclass receives the views in the order flexbox, count, hint, title rather than
        // in slot order, so a change on either side means reordering these casts.
        super(null, root
            , (FlexboxLayout) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last so that the pass is scheduled only after every field is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit 0: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
