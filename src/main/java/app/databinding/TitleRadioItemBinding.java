package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.a_2;
import androidx.databinding.d_2;

import com.topu.livechat.R;

/**
 * Binds no variables. R() sets 0x1 and d() only clears it, so no view is changed.
 */
public final class TitleRadioItemBinding extends IconTextBinding4 {
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    public TitleRadioItemBinding(d_2 dataBindingComponent, View view, ImageView imageView, TextView textView) {
        super(dataBindingComponent, view, imageView, textView);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Indices 1 and 2 are mapped, and index 0 is not.
        sparseIntArray.put(R.id.tv_title, 1);
        sparseIntArray.put(R.id.rb_1, 2);
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        c0();
    }

    @Override
    public final boolean b0(a_2 observable, int i) {
        return false;
    }

    @Override
    public final void d() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean g0(int i, Object obj) {
        // Every id is accepted and true is returned, but the object is not stored.
        return true;
    }
}
