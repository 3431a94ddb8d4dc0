package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.a_2;
import androidx.databinding.d_2;

import com.topu.livechat.R;

/**
 * Binding with no variables. d() binds nothing and only clears dirtyFlags.
 */
public final class TitleBinding extends TitleSubtitleBinding {
    /**
     * title1 maps to slot 1 and title2 to slot 2.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.title1, 1);
        viewIds.put(R.id.title2, 2);
    }

    public long dirtyFlags;
    public TitleBinding(d_2 bindingComponent, View root,
          TextView title1,
          TextView title2) {
        super(bindingComponent, root,
          title1,
          title2);
    }
    @Override
    public final boolean M() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void R() {
        synchronized(this) {
            // Assigns the flag rather than ORing it in, so any earlier bits are replaced by 0x1.
            dirtyFlags = 0x1L;
        }
        c0();
    }
    @Override
    public final boolean b0(a_2 localFieldId, int fieldId) {
        return false;
    }
    @Override
    public final void d() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean g0(int variableId, Object variable) {
        return true;
    }
}
