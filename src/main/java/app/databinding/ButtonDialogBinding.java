/*
 * Binds a dialog layout of three text views and two plain views that has no variables or observed
 * fields. invalidateAll sets a single dirty bit, hasPendingBindings reads it, and executeBindings
 * clears it while leaving every view as it is.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class ButtonDialogBinding extends RowDetailBinding {

    /**
     * Maps six view ids to slots 1 to 6, from btn_parent at 1 to top_line at 6.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.btn_parent, 1);
        viewIds.put(R.id.confirm, 2);
        viewIds.put(R.id.middle_line, 3);
        viewIds.put(R.id.cancel, 4);
        viewIds.put(R.id.title, 5);
        viewIds.put(R.id.top_line, 6);
    }

    /**
     * The arguments are positional. Swapping two TextViews or the two Views still compiles but
     * wires the wrong view into the superclass field.
     */
    public ButtonDialogBinding(DataBindingComponent componentBundle, View rootView,
            TextView textView, TextView textView1, View view,
            TextView textView2, View view1) {
        super(componentBundle, rootView, textView, textView1, view,
                textView2, view1);
    }

    /**
     * Starts at 0, so hasPendingBindings returns false until invalidateAll stores 1.
     */
    public long dirtyFlags;


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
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
    public final boolean onFieldChange(int localFieldIndex, Object mSelf, int id) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
