/*
 * Holds a gift message row's container, gift image, send-state view, description and avatar. It
 * declares abstract setters for the avatar URL and the gift message, with a protected field for
 * each value.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galtavik.happy.module.chat.content.adapter.SendStateView;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;
import app.gift.TranslatableMessage;

/** Base of GiftMessageBinding: the views of its layout. */
public abstract class GiftMessageBindingBase extends ViewDataBinding {
    public final ConstraintLayout container;
    public final ImageView giftImage;
    public final SendStateView sendState;
    public final TextView giftDesc;
    public final RoundedImageView avatar;

    /**
     * Abstract, so the concrete binding decides how the URL reaches the avatar view.
     */
    public abstract void setAvatarUrl(String avatarUrl);

    public abstract void setGift(TranslatableMessage gift);
    protected String avatarUrl;
    protected TranslatableMessage gift;

    protected GiftMessageBindingBase(DataBindingComponent bindingComponent, View root, ConstraintLayout container, ImageView giftImage, SendStateView sendState, TextView giftDesc, RoundedImageView avatar) {
        // No observable field is tracked.
        super(bindingComponent, root, 0);
        this.container = container;
        this.giftImage = giftImage;
        this.sendState = sendState;
        this.giftDesc = giftDesc;
        this.avatar = avatar;
    }
}
