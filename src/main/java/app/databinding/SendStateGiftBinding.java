/*
 * Binding for a gift message item that renders two variables, time and message, onto views
 * inherited from ChatMessageBinding. Each setter stores its value, sets its own dirty bit,
 * notifies listeners and requests a rebind, while invalidateAll sets bit 4 for a full refresh.
 * executeBindings takes and clears the bits under the lock, then uses masks to update only what
 * changed. The container background changes only on a full refresh, the gift image when message
 * changed, and the circle image from time when time changed.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.gift.VoiceMessage;
import com.topu.livechat.R;
import com.galtavik.happy.module.chat.content.adapter.SendStateView;
import com.galtavik.happy.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;
import com.galtavik.happy.utility.AppUtils;

public final class SendStateGiftBinding extends ChatMessageBinding {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        // Only two ids are listed, at slots 4 and 5.
        viewIdIndex.put(R.id.send_state, 4);
        viewIdIndex.put(R.id.tv_gift_desc, 5);
    }

    /**
     * Bit 1 means time changed, bit 2 means message changed, and bit 4 means a full refresh
     * requested by invalidateAll.
     */
    public long dirtyFlags;

    public SendStateGiftBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, LinearLayout container, ImageView avatar, SendStateView sendState, TextView timeText, RoundedImageView image) {
        super(bindingComponent, root, container, avatar, sendState, timeText, image);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object observable, int id) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long value;
        synchronized (this) {
            // Snapshot and clear happen in one locked step, so a setter that runs concurrently
            // sets its bit for the next pass and the change is not lost.
            value = dirtyFlags;
            dirtyFlags = 0;
        }
        String avatar2 = this.time;
        VoiceMessage message = this.message;
        // True only after invalidateAll, since neither setter sets bit 4.
        boolean onView6441 = (value & 4) != 0;
        if (onView6441) {
            value |= AppUtils.isRtlLayout() ? 16L : 8L;
        }
        // Mask 6 covers the message bit or a full refresh. For example, dirtyFlags 2 after
        // setMessage gives 2 & 6 = 2, while 1 after setTime gives 0.
        boolean message1 = (value & 6) != 0;
        String messageThumbnailUrl = null;
        if (message1) {
            // A null message leaves the URL null, and loadGiftCircleImage is still called with
            // that null.
            if (message != null) {
                messageThumbnailUrl = message.url;
            }
        }
        if (onView6441) {
            // One of two drawable resource ids, chosen by the current layout direction.
            int drawableRightId = AppUtils.isRtlLayout() ? 2131231250 : 2131231249;
            ViewBindingAdapter.setBackground(container, AppCompatResources.getDrawable(container.getContext(), drawableRightId));
        }
        if (message1) {
            ImageBindingAdapter.loadGiftCircleImage(avatar,  messageThumbnailUrl);
        }
        // Mask 5 covers the time bit or a full refresh; after setMessage alone, 2 & 5 = 0, so
        // image is left untouched.
        boolean avatar2View298 = (value & 5) != 0;
        if (avatar2View298) {
            // avatar2 holds the time string, and it is loaded into image.
            ImageBindingAdapter.loadCircleImage(image,  avatar2);
        }
    }

    @Override
    public final boolean setVariable(int field, Object value) {
        // Id 28 routes to setTime and id 46 to setMessage. A value of the wrong type throws
        // ClassCastException, and any other id returns false.
        switch (field) {
            case 28:
                setTime((String) value);
                break;
            case 46:
                setMessage((VoiceMessage) value);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final void setTime(String avatar2) {
        this.time = avatar2;
        synchronized (this) {
            // Set under the lock so it cannot interleave with the read-and-clear in
            // executeBindings.
            dirtyFlags |= 1;
        }
        // Notifies listeners with id 28, the same id setVariable uses for time.
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public final void setMessage(VoiceMessage gift) {
        this.message = gift;
        synchronized (this) {
            // Bit 2 makes executeBindings reload the gift image.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }

}
