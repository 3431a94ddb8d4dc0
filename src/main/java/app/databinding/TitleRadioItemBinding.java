/*
 * Binding for an item with a title and a radio view that has no variables. Its one dirty bit is
 * set by invalidateAll and cleared by executeBindings, which writes no view, and setVariable
 * reports success for any id without storing anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.topu.livechat.R;

public final class TitleRadioItemBinding extends IconTextBinding4 {
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    public TitleRadioItemBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, TextView textView) {
        super(dataBindingComponent, view, imageView, textView);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Maps the title view to slot 1 and the radio view to slot 2.
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_title, 1);
        sparseIntArray.put(R.id.rb_1, 2);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observable, int i) {
        // Returns false for every change, so no observed object triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
