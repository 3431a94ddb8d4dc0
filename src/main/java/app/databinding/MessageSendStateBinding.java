package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.a_2;
import androidx.databinding.d_2;

import com.topu.livechat.R;

public final class MessageSendStateBinding extends MessageSendStateBindingBase {

    /**
     * Maps the two view ids to indexes 1 and 2. It is filled once, when the class loads.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sending, 1);
        sViewsWithIds.put(R.id.send_failed, 2);
    }

    public long dirtyFlags;

    public MessageSendStateBinding(d_2 bindingComponent, @NonNull View root, ContentLoadingProgressBar sending) {
        super(bindingComponent, root, sending);
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        c0();
    }

    @Override
    public final boolean b0(a_2 field, int fieldId) {
        return false;
    }

    @Override
    public final void d() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean g0(int variableId, Object variable) {
        return true;
    }
}
