package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.a_2;
import androidx.databinding.d_2;

import com.topu.livechat.R;

/**
 * Binding with no variables: g0 accepts any id without storing it, and d() only clears the flags.
 */
public final class ConfirmDialogBinding8 extends QuadTextBinding {
    public static final SparseIntArray idToIndex;

    /**
     * Defaults to 0, and the constructor never calls R(), so M() stays false until R() runs.
     */
    public long dirtyFlags;

    static {
        // Maps the four view ids to slots 1 to 4; this constructor takes the views directly and
        // does not read the map.
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.title, 1);
        idToIndex.put(R.id.body, 2);
        idToIndex.put(R.id.yes, 3);
        idToIndex.put(R.id.no, 4);
    }

    public ConfirmDialogBinding8(d_2 _bindingComponent, View root, TextView titleTv, TextView bodyTv, TextView yesTv, TextView noTv) {
        super(_bindingComponent, root, titleTv, bodyTv, yesTv, noTv);
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void R() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        c0();
    }

    @Override
    public final boolean b0(a_2 localFieldObserver, int localFieldId) {
        return false;
    }

    @Override
    public final boolean g0(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void d() {
        synchronized (this) {
            dirtyFlags = 0L;
        }

    }

}
