package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.topu.livechat.R;

/**
 * Binding for a layout with one parent view and no variables.
 */
public final class ParentLayoutBinding extends BaseBinding {

    public static final SparseIntArray idMap = new SparseIntArray();
    static {
        idMap.put(R.id.parent, 1);
    }

    /**
     * The local field count is passed on to the superclass unchanged.
     */
    public ParentLayoutBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

    @Override
    public void R() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        c0();
    }

    @Override
    public boolean M() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean b0(androidx.databinding.a_2 object, int fieldId) {
        return false;
    }

    @Override
    public void d() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean g0(int variableId, Object variable) {
        // Every variable id is reported as set, though nothing is stored.
        return true;
    }
    // dirty flag
    public long mDirtyFlags;
}
