/*
 * Binds a chat input layout that has no variables. The static table maps five view ids to slots 1
 * to 5. The public constructor collects the views into a six-slot array, with the root container
 * in slot 0, and the private constructor hands the slots to the parent. The dirty flags start with
 * every bit set, so the binding counts as pending until the first executeBindings, which clears
 * them without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.topu.livechat.R;
import com.galtavik.happy.utility.SwitchButton;

public final class ChatInputBinding3 extends ChatInputBinding2 {

    /**
     * Maps a layout id to its slot index in the array that mapBindings fills; slot 0 is left for
     * the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_touch, 1);
        sViewsWithIds.put(R.id.cl_container, 2);
        sViewsWithIds.put(R.id.sb_translate, 3);
        sViewsWithIds.put(R.id.et_input, 4);
        sViewsWithIds.put(R.id.ib_send, 5);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings write them
        // under.
        synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object o, int id) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ChatInputBinding3(View root) {
        // Six slots are the root plus the five ids in the table.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private ChatInputBinding3(View root, Object[] mapBindings) {
        // Slots 1 to 5 are cast to the view types the parent expects, so a view of another type
        // under one of those ids throws ClassCastException here.
        super(null, root, (ConstraintLayout) mapBindings[2], (EditText) mapBindings[4],
                (ImageButton) mapBindings[5], (SwitchButton) mapBindings[3], (View) mapBindings[1]);
        ConstraintLayout clContainer = (ConstraintLayout) mapBindings[0];
        // Clears the tag on the container in slot 0 before setRootTag marks the root with this
        // binding; invalidateAll then schedules the first pass.
        clContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every id as handled without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

}
