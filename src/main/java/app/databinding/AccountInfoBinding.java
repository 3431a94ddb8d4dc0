/*
 * Binds a layout of one image view and four text views that declares no variables and observes no
 * fields, so the only state it keeps is whether a rebind is pending. invalidateAll sets that state
 * and requests a rebind. executeBindings clears it and changes no view. hasPendingBindings reports
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class AccountInfoBinding extends ItemInfoBinding {

    /**
     * Maps five layout view ids to binding slots 1 to 5. It is filled once, in the static
     * initializer.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_id, 1);
        viewIds.put(R.id.view_copy_id, 2);
        viewIds.put(R.id.tv_password, 3);
        viewIds.put(R.id.view_copy_password, 4);
        viewIds.put(R.id.iv_close, 5);
    }

    public AccountInfoBinding(DataBindingComponent componentBundle, View rootView,
            ImageView imageView, TextView textView, TextView textView1,
            TextView textView2, TextView textView3) {
        super(componentBundle, rootView, imageView, textView, textView1,
                textView2, textView3);
    }

    /**
     * 0 means up to date and 1 means a full rebind is pending. It starts at 0 because the
     * constructor does not call invalidateAll. Every read and write below holds the lock on this
     * binding.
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
