/*
 * Holds a send-state view, a multi-layer picture frame and a rounded avatar of one layout as final
 * fields. It also has protected avatar URL and message slots, and subclasses must implement
 * setAvatarUrl.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galtavik.happy.module.chat.content.adapter.SendStateView;
import com.galtavik.happy.ui.widgets.MultiLayerImageView;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;
import app.gift.BaseMessage;

/** Base of PictureMessageBindingImpl: the views of its layout. */
public abstract class PictureMessageBinding extends ViewDataBinding {
    public final SendStateView sendState;
    public final MultiLayerImageView pictureFrame;
    public final RoundedImageView avatarView;
    protected String mAvatarUrl;
    /**
     * No setter is declared for it here; it stays null unless a subclass or a class in the same
     * package assigns it.
     */
    protected BaseMessage mPicture;

    public abstract void setAvatarUrl(String avatarUrl);

    protected PictureMessageBinding(DataBindingComponent bindingComponent, View root, SendStateView sendState, MultiLayerImageView pictureFrame, RoundedImageView avatarView) {
        // Local field count 0, so no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.sendState = sendState;
        this.pictureFrame = pictureFrame;
        this.avatarView = avatarView;
    }
}
