/*
 * Concrete binding for a dialog with a title TextView and a StateAnimatorButton. The caller
 * supplies both views to ButtonLabelBinding rather than having them looked up by mapping the tree.
 * The constructor never calls invalidateAll, so dirtyFlags begins at 0 and hasPendingBindings is
 * false until invalidateAll runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;
import com.galtavik.happy.ui.widgets.statelistanimator.StateAnimatorButton;

public final class OkDialogBinding extends ButtonLabelBinding {
    public static final SparseIntArray idToIndex;

    public long dirtyFlags;

    static {
        // Ids map to slots 1 to 3 with the root at 0; the constructor takes its views directly and
        // does not read this table.
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.dialog_content_layout, 1);
        idToIndex.put(R.id.tv_title, 2);
        idToIndex.put(R.id.btn_ok, 3);
    }

    public OkDialogBinding(DataBindingComponent _bindingComponent, android.view.View root, StateAnimatorButton okTv, TextView titleTv) {
        super(_bindingComponent, root, okTv, titleTv);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object localFieldObserver, int localFieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // True for any id, and the value is not kept.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, since no views take bound data.
            dirtyFlags = 0L;
        }

    }

}
