/*
 * Binds a match screen whose views are found by mapping the root view instead of being passed in.
 * The public constructor collects four views, clears their tags and starts with a full
 * invalidation. setUrl stores a string, marks it dirty and requests a rebind. executeBindings then
 * writes that string into the status text, and on a full rebind it also clears the button's
 * state-list animator.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.animation.ArgbEvaluator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.topu.livechat.R;
import com.galtavik.happy.module.match.MatchRandomFragment;
import com.galtavik.happy.ui.widgets.MatchImageView;
import com.galtavik.happy.ui.widgets.statelistanimator.StateAnimatorButton;
import com.galtavik.happy.utility.ViewAnimations;

public final class MatchBinding extends MatchButtonBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 8 before
     * any binding runs.
     */
    public long mDirtyFlags = -1L;
    public final TextView statusView;

    static {
        sViewsWithIds.put(R.id.match_bg, 3);
    }

    public MatchBinding(View root) {
        // Four slots: index 0 is the container, 1 the button, 2 the status text and 3 the
        // background image registered in sViewsWithIds.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private MatchBinding(View root, Object[] bindings) {
        super(null, root, (StateAnimatorButton) bindings[1], (MatchImageView) bindings[3],
                (ConstraintLayout) bindings[0]);
        // Tags are cleared only after mapping has read them. setRootTag then links the root view
        // to this binding.
        button.setTag(null);
        statusView = (TextView) bindings[2];
        statusView.setTag(null);
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String url = this.url;
        // Bit 1: url changed, bit 3: full rebind.
        long urlDirty = 0xaL & dirtyFlags;
        // Only the full bit reaches this block, so setUrl alone never resets the animator.
        // Example: setUrl sets the flags to 2. Then 8 & 2 is 0 and this block is skipped, while 10
        // & 2 is 2 and the text is updated.
        if ((dirtyFlags & 8L) != 0L) {
            StateAnimatorButton button = this.button;
            ArgbEvaluator evaluator = ViewAnimations.argbEvaluator;
            button.setStateListAnimatorCompat(null);
        }
        if (urlDirty != 0L) {
            TextViewBindingAdapter.setText(statusView, url);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 24 and 21 are accepted with only the unboxing or the cast applied, and no field or
        // flag changes. A null for id 24 throws NullPointerException. Id 43 goes through setUrl,
        // and any other id returns false.
        if (24 == variableId) {
            ((Boolean) variable).booleanValue();
        } else if (43 == variableId) {
            setUrl((String) variable);
        } else {
            if (21 != variableId) {
                return false;
            }
            MatchRandomFragment fragment = (MatchRandomFragment) variable;
        }
        return true;
    }

    @Override
    public final void setUrl(String url) {
        this.url = url;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }
}
