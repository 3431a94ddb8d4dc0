/*
 * Gives chat-list row code typed handles to its thirteen views, plus a slot for the row's
 * ThreadItem. The views include the avatar, the name, content, time, unread and coin texts, and
 * the online, group and VIP markers. The concrete binding passes the inflated views to the
 * constructor in the order listed and implements the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;
import app.chat.thread.ThreadItem;

/** Base of ChatListItemBindingImpl: the views of its layout. */
public abstract class ChatListItemBinding extends ViewDataBinding {
    public final FrameLayout itemLayout;
    public final RoundedImageView avatar;
    public final ImageView onlineDot;
    public final ImageView groupIcon;
    public final TextView contentText;
    public final LinearLayout onlineGroup;
    public final TextView timeText;
    public final TextView onlineStatus;
    public final TextView coinsText;
    public final TextView tvRewardCoins;
    public final TextView unreadText;
    public final TextView nameText;
    public final ImageView vipIcon;
    /**
     * No setter is declared here, so it is set only from this package or a subclass and stays null
     * until then.
     */
    protected ThreadItem mStarInviteItem;

    protected ChatListItemBinding(DataBindingComponent bindingComponent, View root, FrameLayout itemLayout, RoundedImageView avatar, ImageView onlineDot, ImageView groupIcon, TextView contentText, LinearLayout onlineGroup, TextView timeText, TextView onlineStatus, TextView coinsText, TextView tvRewardCoins, TextView unreadText, TextView nameText, ImageView vipIcon) {
        // Zero observable fields are tracked, so the row is not refreshed automatically when its
        // data changes.
        super(bindingComponent, root, 0);
        this.itemLayout = itemLayout;
        this.avatar = avatar;
        this.onlineDot = onlineDot;
        this.groupIcon = groupIcon;
        this.contentText = contentText;
        this.onlineGroup = onlineGroup;
        this.timeText = timeText;
        this.onlineStatus = onlineStatus;
        this.coinsText = coinsText;
        this.tvRewardCoins = tvRewardCoins;
        this.unreadText = unreadText;
        this.nameText = nameText;
        this.vipIcon = vipIcon;
    }
}
