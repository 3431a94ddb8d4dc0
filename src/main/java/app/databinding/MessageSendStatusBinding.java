/*
 * Binds a message send-status layout: a loading progress bar and two status images inside a
 * FrameLayout root. The public constructor asks mapBindings for four slots. The private
 * constructor then casts slots 1 to 3 into the superclass fields, clears the root's tag and queues
 * the first rebind. With no variables, executeBindings only clears the dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.topu.livechat.R;

public final class MessageSendStatusBinding extends ImageProgressBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.sending, 1);
        viewIds.put(R.id.send_failed, 2);
        viewIds.put(R.id.send_sensitive, 3);
    }

    public MessageSendStatusBinding(View rootView) {
        // Slot 0 is the root and slots 1 to 3 come from viewIds. Null is passed for included
        // layouts because there are none.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 4, null, viewIds));
    }

    private MessageSendStatusBinding(View rootView, Object[] args) {
        // Slot 2 (send_failed) and slot 3 (send_sensitive) are both ImageViews, so swapping them
        // compiles but wires the wrong status image.
        super(null, rootView, (ImageView) args[2], (ImageView) args[3],
                (ContentLoadingProgressBar) args[1]);
        ((FrameLayout) args[0]).setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    /**
     * -1 keeps the binding pending until the constructor's invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1L;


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
