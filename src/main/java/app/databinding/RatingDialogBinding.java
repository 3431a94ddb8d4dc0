/*
 * Maps a rating dialog layout's eleven id-tagged views and its root layout into the base binding,
 * and binds no variables. The public constructor locates the views once, and the private one hands
 * them out by slot. It then tags the root and schedules an initial bind that touches no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.topu.livechat.R;

public final class RatingDialogBinding extends AbstractRatingDialogBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // These entries fix slots 1 to 11; slot 0 holds the ConstraintLayout whose tag is cleared
        // in the constructor.
        VIEWS_WITH_IDS.put(R.id.iv_close, 1);
        VIEWS_WITH_IDS.put(R.id.iv_thumb, 2);
        VIEWS_WITH_IDS.put(R.id.tv_title, 3);
        VIEWS_WITH_IDS.put(R.id.iv_star3, 4);
        VIEWS_WITH_IDS.put(R.id.iv_star2, 5);
        VIEWS_WITH_IDS.put(R.id.iv_star4, 6);
        VIEWS_WITH_IDS.put(R.id.iv_star1, 7);
        VIEWS_WITH_IDS.put(R.id.iv_star5, 8);
        VIEWS_WITH_IDS.put(R.id.tv_submit, 9);
        VIEWS_WITH_IDS.put(R.id.tv_tap, 10);
        VIEWS_WITH_IDS.put(R.id.iv_hand, 11);
    }

    /**
     * -1 marks everything pending until the constructor's invalidateAll sets the flags to 1.
     */
    public long mDirtyFlags = -1L;

    public RatingDialogBinding(View root) {
        // 12 is the slot count: the ConstraintLayout at slot 0 plus the eleven mapped views.
        this(root, ViewDataBinding.mapBindings(null, root, 12, null, VIEWS_WITH_IDS));
    }

    // Receives the views mapped once from the layout and hands them to the base binding.
    private RatingDialogBinding(View root, Object[] bindings) {
        // Arguments follow the base binding's order rather than slot order; for example, the stars
        // go from star1 to star5 out of slots 7, 5, 4, 6 and 8.
        super(null, root, (ImageView) bindings[1], (ImageView) bindings[11], (ImageView) bindings[7], (ImageView) bindings[5], (ImageView) bindings[4], (ImageView) bindings[6], (ImageView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observable, int localFieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int localFieldId, Object variable) {
        // Any variable id is accepted and ignored.
        return true;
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
