/*
 * Concrete binding for a benefit row in a constraint layout with one image and two text views. The
 * public constructor maps the views by id into a four-slot array, passes the three views to the
 * parent, tags the root with this binding and schedules a first pass. That pass only clears the
 * dirty flags, since no data is bound and onFieldChange never asks for a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.topu.livechat.R;

public final class BenefitBinding extends LabelIconValueBinding {
    /**
     * Pairs the image id with slot 1 and the two text ids with slots 2 and 3; slot 0 is kept for
     * the root layout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.benefit_img_2, 1);
        viewIds.put(R.id.benefit_title_2, 2);
        viewIds.put(R.id.benefit_content_2, 3);
    }

    public long dirtyFlags = -1;

    public BenefitBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, viewIds));
    }
    // The views are mapped once and handed on to the actual constructor.
    private BenefitBinding(View root, Object[] bindings) {
        // Slot 3 is passed before slot 2, so argument position, not slot number, decides which
        // parent field each text view fills. The last parent argument is null.
        super(root, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldIndex, Object localFieldId, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
