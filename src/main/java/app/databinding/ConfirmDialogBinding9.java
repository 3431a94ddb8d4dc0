/*
 * Binds a confirm dialog with a title, a body and yes and no text views, and keeps no variables or
 * observed fields. A single dirty bit is set by invalidateAll, read by hasPendingBindings and
 * cleared by executeBindings, which does not touch any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class ConfirmDialogBinding9 extends QuadTextBinding {

    /**
     * Maps title, body, yes and no to slots 1 to 4 in that order.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.title, 1);
        viewIds.put(R.id.body, 2);
        viewIds.put(R.id.yes, 3);
        viewIds.put(R.id.no, 4);
    }

    /**
     * All four parameters are TextViews, so a wrong argument order compiles and silently swaps
     * views.
     */
    public ConfirmDialogBinding9(DataBindingComponent componentBundle, View rootView,
            TextView textView, TextView textView1, TextView textView2,
            TextView textView3) {
        super(componentBundle, rootView, textView, textView1, textView2,
                textView3);
    }

    /**
     * 0 until invalidateAll stores 1; executeBindings resets it to 0.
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
