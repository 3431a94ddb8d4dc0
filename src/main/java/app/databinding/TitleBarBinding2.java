/*
 * Builds a title-bar binding from a root view. mapBindings fills a six-slot array using idViewMap,
 * and the back icon, confirm icon, divider and title from that array go to AbstractImageBinding.
 * No variables are bound: dirtyFlags only records whether a pass is pending, and executeBindings
 * clears it without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.topu.livechat.R;

public final class TitleBarBinding2 extends AbstractImageBinding {
    public static final SparseIntArray idViewMap;

    /**
     * Starts at -1, so a pass counts as pending until the constructor's invalidateAll sets it to
     * 1.
     */
    public long dirtyFlags = -1L;

    static {
        idViewMap = new SparseIntArray();
        // Fills slots 1 to 5 by id. Slot 0 is the root, read separately in the constructor.
        idViewMap.put(R.id.ll_container, 1);
        idViewMap.put(R.id.iv_back, 2);
        idViewMap.put(R.id.tv_title, 3);
        idViewMap.put(R.id.iv_confirm, 4);
        idViewMap.put(R.id.tool_divide, 5);
    }

    public TitleBarBinding2(View root) {
        // The count of 6 covers slots 0 through 5, and the constructor reads up to bindings[5].
        this(null, root, ViewDataBinding.mapBindings(null, root, 6, null, idViewMap));
    }

    private TitleBarBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 2 is the back icon, 4 the confirm icon, 5 the divider and 3 the title. The casts
        // fail if the layout's view types differ.
        super(component, root, (AppCompatImageView) bindings[2], (ImageView) bindings[4], (View) bindings[5], (TextView) bindings[3]);
        LinearLayout container = (LinearLayout) bindings[1];
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        // The root is untagged after mapping, and setRootTag then links this binding to the root
        // view.
        rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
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
    public final boolean onFieldChange(int localFieldIndex, Object changingObservable, int fieldId) {
        return false;
    }
}
