/*
 * Concrete binding for an official account item. The constructor takes five views that are already
 * found (two rounded images, two text views and a background view) and forwards them to the parent
 * unchanged. No data is bound, so executeBindings only resets the dirty flags, onFieldChange never
 * asks for a rebind, and setVariable returns true for any id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public final class OfficialIconItemBinding extends ChatProfileItemBinding {
    /**
     * Pairs five view ids with slots 1 to 5; no id is given slot 0.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.official_icon, 1);
        viewIds.put(R.id.v_background, 2);
        viewIds.put(R.id.icon, 3);
        viewIds.put(R.id.content, 4);
        viewIds.put(R.id.to_detail, 5);
    }

    /**
     * Starts at 0, and the constructor does not invalidate, so no pass is pending until
     * invalidateAll sets 0x1.
     */
    public long dirtyFlags;
    public OfficialIconItemBinding(DataBindingComponent bindingComponent, View root,
          TextView content,
          RoundedImageView icon,
          RoundedImageView officialIcon,
          TextView toDetail,
          View vBackground) {
        super(bindingComponent, root,
          content,
          icon,
          officialIcon,
          toDetail,
          vBackground);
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
