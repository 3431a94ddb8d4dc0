/*
 * Binds a status dialog layout with a success panel and two pending-stage panels, mapping fourteen
 * views once and handing ten of them to ActionPanelBinding. The public constructor runs
 * mapBindings with viewIds, casts each slot to its view type and passes the views on. After that
 * only dirtyFlags changes: invalidateAll sets it to 1 and executeBindings clears it, and no
 * variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.topu.livechat.R;

public final class StatusDialogBinding extends ActionPanelBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.title, 1);
        viewIds.put(R.id.iv_close, 2);
        viewIds.put(R.id.status_success, 3);
        viewIds.put(R.id.icon, 4);
        viewIds.put(R.id.btn_ok, 5);
        viewIds.put(R.id.status_pending_stage1, 6);
        viewIds.put(R.id.progress, 7);
        viewIds.put(R.id.tv_wait, 8);
        viewIds.put(R.id.status_pending_stage2, 9);
        viewIds.put(R.id.progress2, 10);
        viewIds.put(R.id.tv_wait_2, 11);
        viewIds.put(R.id.tv_desc, 12);
        viewIds.put(R.id.btn_close, 13);
    }

    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public StatusDialogBinding(View root) {
        // Slot 0 is the root ConstraintLayout, and slots 1 to 13 follow viewIds.
        this(root, mapBindings(null, root, 14, null, viewIds));
    }

    // The layout's views are mapped once and handed on to the superclass.
    private StatusDialogBinding(View root, Object[] bindings) {
        // Order matters: the superclass takes the close button (13), the ok button (5) and the
        // close icon (2), then the stage-1, stage-2 and success panels (6, 9, 3), then the title,
        // the description and the two wait texts (1, 12, 8, 11).
        super(null, root, (Button) bindings[13], (Button) bindings[5], (ImageView) bindings[2], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[3], (TextView) bindings[1], (TextView) bindings[12], (TextView) bindings[8], (TextView) bindings[11]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
    invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldIndex, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
