/*
 * Binding for a row of three rounded fan avatars under a LinearLayout root, built directly from an
 * inflated view. The public constructor maps the views with ViewDataBinding.mapBindings into a
 * four-slot array. The private constructor unpacks that array for AvatarTriBinding, registers the
 * binding on the root and forces the first rebind. No variables are bound, so rebinding only
 * clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.topu.livechat.R;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

/**
 * 3 个粉丝头像
 */
public final class FanAvatarsBinding extends AvatarTriBinding {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    /**
     * The value -1 keeps the binding pending until invalidateAll sets it to 1 and a rebind clears
     * it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.iv_fans1, 1);
        viewIdIndex.put(R.id.iv_fans2, 2);
        viewIdIndex.put(R.id.iv_fans3, 3);
    }

    public FanAvatarsBinding(View root) {
        // Slot 0 is the root LinearLayout, and iv_fans1, iv_fans2 and iv_fans3 fill slots 1 to 3
        // as listed in viewIdIndex.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, viewIdIndex));
    }

    private FanAvatarsBinding(View root, Object[] bindings) {
        super(null, root,
                ((RoundedImageView) bindings[1]),
                ((RoundedImageView) bindings[2]),
                ((RoundedImageView) bindings[3]));
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observable, int id) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int field, Object value) {
        // Accepts every variable id and ignores the value.
        return true;
    }

}
