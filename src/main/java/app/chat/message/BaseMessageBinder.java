/*
 * Base for chat row delegates: it stores the item action listener and offers static helpers that
 * work from the user of ChatManager's currentThread. Special accounts get fixed avatar icons
 * instead of a loaded image, and the detail screen opens only for accounts that are not service
 * accounts.
 */
package app.chat.message;

import android.content.Context;
import android.text.TextUtils;

import co.weldania.xmpp.XMPPManager;

import com.topu.livechat.R;
import com.galtavik.happy.model.UserProfile;
import com.galtavik.happy.module.mine.MiUserDetailActivity;
import com.galtavik.happy.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;
import com.galtavik.happy.utility.UIHelper;

import app.chat.core.ChatManager;
import app.chat.thread.ThreadItem;
import app.chat.util.ChatHelper;
import app.account2.SessionManager;
import app.ui.helpers.ItemActionListener;
import delegate.BaseItemDelegate;
import language.LanguageManager;

public abstract class BaseMessageBinder extends BaseItemDelegate {
    public final ItemActionListener presenter;

    public BaseMessageBinder(ItemActionListener itemActionListener) {
        this.presenter = itemActionListener;
    }

    /**
     * Returns without change when the view, currentThread or its user is missing. The checks run
     * in order and the first match wins: the LanguageManager JID shows the service icon, the
     * pay-help service name shows the pay-help icon, and the SessionManager manager JID shows the
     * official icon; any other JID loads the avatar URL as a circle image.
     */
    public static void bindAvatar(RoundedImageView avatarIv) {
        if (avatarIv == null)
            return;

        ChatManager chatManager = ChatManager.getInstance();
        ThreadItem conversation = chatManager.currentThread;
        if (conversation == null)
            return;

        UserProfile user = conversation.userProfile;
        if (user == null)
            return;

        if (TextUtils.equals(user.getJId(), LanguageManager.instance.getJid())) {
            avatarIv.setImageResource(R.drawable.icon_chat_service);
        } else if (TextUtils.equals(user.getJId(), XMPPManager.shared().getPayHelpServiceName())) {
            avatarIv.setImageResource(R.drawable.xml_pay_help_icon);
        } else if (TextUtils.equals(user.getJId(), SessionManager.getInstance().getManagerJid())) {
            avatarIv.setImageResource(R.drawable.vip_history_official_info_icon_bg);
        } else {
            String avatarUrl = user.getAvatarUrl();
            ImageBindingAdapter.loadCircleImage(avatarIv, avatarUrl);
        }
    }

    /**
     * Unlike the helper below, this reads ChatHelper.currentUser() and opens its entity ID without
     * filtering.
     */
    public static void openUserDetail(Context context) {
        MiUserDetailActivity.launch(context, ChatHelper.currentUser().getEntityID(), "chat_page", UIHelper.getOrigin(context));
    }

    /**
     * Skips the LanguageManager JID and the pay-help service name; the manager JID that bindAvatar
     * also special-cases still opens the detail screen.
     */
    public static void openUserDetailIfNotService(Context context) {
        ChatManager chatManager = ChatManager.getInstance();
        ThreadItem conversation = chatManager.currentThread;
        if(conversation == null)
            return;

        UserProfile user = conversation.userProfile;
        if (user == null)
            return;

        String jid = user.getJId();
        if (TextUtils.equals(jid, LanguageManager.instance.getJid())
                || TextUtils.equals(jid, XMPPManager.shared().getPayHelpServiceName())) {
            return;
        }

        MiUserDetailActivity.launch(context, jid, "chat_page", UIHelper.getOrigin(context));
    }

}
