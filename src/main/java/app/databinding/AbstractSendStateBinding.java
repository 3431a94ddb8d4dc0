/*
 * Abstract binding for a sent-item row with a send-state view, a content image and a rounded
 * avatar. Besides the views, it keeps two bound variables for the generated subclass to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galtavik.happy.module.chat.content.adapter.SendStateView;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;
import app.gift.LinkMessage;

/** Base of SendStateItemBinding: the views of its layout. */
public abstract class AbstractSendStateBinding extends ViewDataBinding {
    public final SendStateView sendState;
    public final ImageView content;
    public final RoundedImageView avatar;
    /**
     * Protected so the subclass can read them while binding; the constructor leaves both null.
     */
    protected String mAvatarUrl;
    protected LinkMessage mLink;

    /**
     * Only the avatar URL gets an abstract setter here; no setter for mLink is declared.
     */
    public abstract void setAvatarUrl(String avatarUrl);

    protected AbstractSendStateBinding(DataBindingComponent bindingComponent, View root, SendStateView sendState, ImageView content, RoundedImageView avatar) {
        super(bindingComponent, root, 0);
        this.sendState = sendState;
        this.content = content;
        this.avatar = avatar;
    }
}
