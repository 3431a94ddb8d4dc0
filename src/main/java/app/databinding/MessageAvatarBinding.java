/*
 * Binds a chat message row: a circular avatar, a progress bar and a subtitle that shows the
 * message's extra text. Two dirty bits drive updates. Bit 0x1 is set when setVariable assigns a
 * new message, and bit 0x2 is set by invalidateAll. executeBindings takes a snapshot of the bits
 * and recomputes the progress bar and subtitle from the message when either bit is set. It reloads
 * the avatar only on a full invalidate, because the avatar URL comes from a static helper and not
 * from the message.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.gift.BaseMessage;
import app.gift.TranslateState;

import com.topu.livechat.R;
import com.galtavik.happy.module.live.LiveRoomUtils;
import com.galtavik.happy.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public final class MessageAvatarBinding extends DownloadItemBinding {
    /**
     * Only slot 4, the message text view, is found by id. The constructor still reads slots 1 to
     * 3, which mapBindings fills without this table.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.tv_msg, 4);
    }

    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces it with
     * 0x2.
     */
    public long dirtyFlags = -1;

    public MessageAvatarBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, viewIds));
    }
    // The views are mapped once and handed on to the actual constructor.
    private MessageAvatarBinding(View root, Object[] bindings) {
        // Slots are passed in the order 1, 3, 4, 2: avatar, progress bar, message text, then
        // subtitle.
        super(null, root, (RoundedImageView) bindings[1], (ProgressBar) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
        avatar.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        progressBar.setTag(null);
        subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 alone still passes the 0x3 checks in executeBindings, so a full invalidate
            // refreshes both the avatar and the views that depend on the message.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldIndex, Object localFieldId, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        int progressBarVisibility = android.view.View.GONE;
        int subtitleViewVisibility = android.view.View.VISIBLE;
        boolean messageTranslateStateTranslating = false;
        boolean messageTranslateStateTranslatingNotMessageExtraIsEmpty = false;
        Object messageTranslateState = null;
        java.lang.String messageExtra = null;

        // Reading and zeroing the flags under the lock means a change made during this pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseMessage message = this.message;
        // Example with a null message: extra and state stay null. The state is not Translating, so
        // the progress bar is GONE, and isEmpty(null) is true, so the subtitle is GONE with null
        // text. A message that is Translating with extra "hi" makes both views VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {


                if (message != null) {
                    // read message.extra
                    messageExtra = message.extra;
                    // read message.translateState
                    messageTranslateState = message.translateState;
                }


                // read message.translateState == TranslateState.Translating
                messageTranslateStateTranslating = (messageTranslateState) == (TranslateState.Translating);
                // read !TextUtils.isEmpty(message.extra)
                messageTranslateStateTranslatingNotMessageExtraIsEmpty = (!TextUtils.isEmpty(messageExtra));
            if((dirtyFlags & 0x3L) != 0) {
                if(messageTranslateStateTranslating) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(messageTranslateStateTranslatingNotMessageExtraIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read messageTranslateStateTranslating ? View.VISIBLE : View.GONE
                progressBarVisibility = ((messageTranslateStateTranslating) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read messageTranslateStateTranslatingNotMessageExtraIsEmpty ? View.VISIBLE : View.GONE
                subtitleViewVisibility = ((messageTranslateStateTranslatingNotMessageExtraIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full invalidate sets 0x2, so assigning a new message never reloads the avatar.
        // The URL comes from LiveRoomUtils.getUserAvatarUrl(), not from the message.
        if ((dirtyFlags & 0x2L) != 0) {

            ImageBindingAdapter.loadCircleImage(this.avatar, LiveRoomUtils.getUserAvatarUrl());
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.progressBar.setVisibility(progressBarVisibility);
            TextViewBindingAdapter.setText(this.subtitleView, messageExtra);
            this.subtitleView.setVisibility(subtitleViewVisibility);
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // id of the message variable
            case 68 :
                // The cast throws ClassCastException if any other type is passed under this id. A
                // null message is accepted and produces the empty state described above.
                this.message = (BaseMessage) variable;
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                // Observers are told the message changed before the rebind is scheduled. The views
                // update on the later executeBindings pass, not here.
                notifyPropertyChanged(68);
                requestRebind();
                break;
            default:
            {
                variableSet = false;
            }
        }
        return variableSet;
    }
}
