/*
 * Binds a text input dialog. Its container, title, flexbox of tags, edit frame, text field, length
 * text, submit view and close view are mapped to slots 1 to 8, and seven of those views go to the
 * base. A single dirty-flag word guarded by the instance lock marks a pending rebind. The rebind
 * pass sets no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.flexbox.FlexboxLayout;
import com.topu.livechat.R;

public final class TextInputDialogBinding extends TagInputBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // The eight ids are mapped in order to slots 1 through 8.
        sViewsWithIds.put(R.id.view_container, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.fbl, 3);
        sViewsWithIds.put(R.id.fl_edit, 4);
        sViewsWithIds.put(R.id.et, 5);
        sViewsWithIds.put(R.id.text_size, 6);
        sViewsWithIds.put(R.id.view_submit, 7);
        sViewsWithIds.put(R.id.view_close, 8);
    }

    public TextInputDialogBinding(DataBindingComponent component, View view, EditText et, FlexboxLayout flowLayout,
            TextView tv_title, TextView tv_hint, FrameLayout container, ImageView view_submit, TextView tv_length) {
        // Passes the EditText, the FlexboxLayout, two TextViews, the FrameLayout, the ImageView
        // and the length TextView in the order the base constructor declares.
        super(component, view, et, flowLayout, tv_title, tv_hint, container, view_submit, tv_length);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is set under the lock and stays set until executeBindings clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object field, int i) {
        switch (i) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound from variables, so the pass only clears the flags.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for every id and stores no object, so a variable set on this binding has no
        // effect on its views.
        return true;
    }
}
