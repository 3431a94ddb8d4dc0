/*
 * Signs in as an anchor from the servers' state and opens MiMessageChatActivity toward a user or
 * the anchor's manager. Each test then works the ZalraRixFragment through its footer, gift panel
 * and bound adapter rows. Results are read from the server state (income, invite counts, the
 * peer's recorded asks and texts), from toasts, and from the local message store through sent().
 * Every test waits for the thread and a cleared needsRefresh before acting, and tears the chat
 * activity down in finally so it does not linger into later tests.
 */
package com.galtavik.happy.module.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.account2.AccountUtils;
import app.account2.SessionManager;
import app.binder.MultiTypeAdapter;
import app.chat.model.SendState;
import app.databinding.ButtonCardBinding;
import app.databinding.SendStateBinding;
import app.conversation.PricingDialog;
import app.gift.BaseMessage;
import app.gift.RecallMessage;
import app.gift.SystemMessage;
import app.zalrarix.ZalraRixFragment;

import campaign.ActivityConfigHolder;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;

import com.galtavik.happy.module.billing.BillingTestSupport;
import com.galtavik.happy.module.chat.content.MediaPickerDialog;
import com.galtavik.happy.module.chat.content.PickResultConsumer;
import com.galtavik.happy.module.home.NewHomeActivity;
import com.galtavik.happy.module.live.LiveRoomUtils;
import com.galtavik.happy.module.mine.SignedInTest;
import com.topu.livechat.R;

import delegate.BindingViewHolder;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.State;

import tuple.Pair2;

/** The anchor's chat (ZalraRixFragment). */
public class AnchorChatTest extends SignedInTest {

    /**
     * The reward-SMS bar shows the user's progress and the reward is claimed (reward_sms_status,
     * reward_sms_anchor); the footer's text and the invite card's video invite go out; a gift that
     * is not the campaign's gift is not asked for.
     */
    @Test
    public void anchorChatSendsAndClaimsTheReward() throws Exception {
        // Both accounts come from the server's seeded state and are changed before the sign-in.
        State.Account anchor = servers.state.account("anchor1002"), user = servers.state.account("u2001");
        // One video invite is left, so the invite card's click below takes it down to 0.
        anchor.inviteVideoCounts = 1;
        // The reward-SMS count is keyed by the anchor's jid and the user's jid joined with a bar.
        servers.state.rewardSmsCount.put(anchor.jid + "|" + user.jid, 2);
        BillingTestSupport.signIn(anchor.id, anchor.password, anchor.jid);
        // Waits for role 1, main info and the invite count of 1 to reach the session before the
        // chat opens.
        await(() -> SessionManager.getInstance().getUserInfo() != null && SessionManager.getInstance().getUserInfo().role == 1
                && SessionManager.getInstance().getMainInfo() != null && AccountUtils.getInviteVideoCounts() == 1);
        Intent intent = new Intent(app, MiMessageChatActivity.class).putExtra("TARGET_JID", user.jid)
                .putExtra("SOURCE", "message").putExtra("origin", "messages");
        ActivityController<MiMessageChatActivity> chat = Robolectric.buildActivity(MiMessageChatActivity.class, intent).setup();
        try {
            ZalraRixFragment fragment = (ZalraRixFragment) chat.get().contentFragment;
            // Waits until the anchor's income on the server reaches 4 and the input bar is
            // visible.
            await(() -> anchor.income == 4 && fragment.binding.inputBarHandler.getRoot().getVisibility() == View.VISIBLE);
            await(() -> fragment.threadHolder.getThread() != null && !fragment.needsRefresh);

            View footer = chat.get().findViewById(R.id.chat_footer);
            ((android.widget.EditText) footer.findViewById(R.id.edit_text)).setText("hello user");
            footer.findViewById(R.id.send).performClick();
            // The text counts as sent only when the store holds a type-0 message from the anchor
            // with status 2 and the list shows it as SendSuccess.
            await(() -> sent(0) != null && "hello user".equals(sent(0).getTextString()) && fragment.adapter.items.stream().anyMatch(item ->
                    item instanceof BaseMessage && "hello user".equals(((BaseMessage) item).content) && ((BaseMessage) item).sendState == SendState.SendSuccess));

            MultiTypeAdapter adapter = fragment.adapter;
            // The invite card is bound to a newly created holder instead of being looked up in the
            // list, so its button can be clicked whether or not the row was laid out.
            int card = adapter.items.indexOf(fragment.starInviteItem);
            RecyclerView.ViewHolder holder = adapter.createViewHolder(listParent(chat.get()), adapter.getItemViewType(card));
            adapter.bindViewHolder(holder, card);
            ((ButtonCardBinding) ((BindingViewHolder) holder).binding).button.performClick();
            // A type-17 message from the anchor and the invite count dropping from 1 to 0 show
            // that the invite went out.
            await(() -> sent(17) != null && anchor.inviteVideoCounts == 0);

            footer.findViewById(R.id.gift).performClick();
            fragment.binding.giftsView.onItemClick((Object) LiveRoomUtils.findPropById("rose"));
            // rose is not the campaign's gift, so the demand-gift tip shows instead of an ask.
            assertEquals(app.getString(R.string.tips_demand_gift), ShadowToast.getTextOfLatestToast());
            // Half a second for any late message to be stored before the check that no type-19
            // message exists.
            idle(500);
            assertFalse(DaoCore.daoSession.getMessageDao().loadAll().stream().anyMatch(m -> Integer.valueOf(19).equals(m.getType())));
        } finally {
            chat.pause().stop().destroy();
        }
    }

    /**
     * With the campaign home fetched, the anchor's tap on its gift asks the user for it (the user
     * receives the ask); a second tap within the interval gives the interval tip.
     */
    @Test
    public void anchorAsksTheUserForTheCampaignGift() throws Exception {
        State.Account anchor = servers.state.account("anchor1002"), user = servers.state.account("u2001");
        // Connects the user at the peer so that the ask reaches it and is recorded in asks.
        servers.peer.connect(user.jid);
        BillingTestSupport.signIn(anchor.id, anchor.password, anchor.jid);
        // Clears earlier starts so that the next started activity taken is the home screen started
        // just below.
        shadowOf(app).clearNextStartedActivities();
        NewHomeActivity.start(app);
        ActivityController<NewHomeActivity> home = Robolectric.buildActivity(NewHomeActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        Intent intent = new Intent(app, MiMessageChatActivity.class).putExtra("TARGET_JID", user.jid).putExtra("SOURCE", "message");
        ActivityController<MiMessageChatActivity> chat = null;
        try {
            // Waits for the campaign config before opening the chat, since the campaign gift
            // depends on it.
            await(() -> ActivityConfigHolder.config != null);
            chat = Robolectric.buildActivity(MiMessageChatActivity.class, intent).setup();
            ZalraRixFragment fragment = (ZalraRixFragment) chat.get().contentFragment;
            await(() -> fragment.threadHolder.getThread() != null && !fragment.needsRefresh);
            chat.get().findViewById(R.id.chat_footer).findViewById(R.id.gift).performClick();
            fragment.binding.giftsView.onItemClick((Object) LiveRoomUtils.findPropById("kiss"));
            // Each ask entry is matched as sender, receiver and gift id.
            await(() -> servers.peer.asks.stream().anyMatch(ask -> ask[0].equals(anchor.jid) && ask[1].equals(user.jid) && ask[2].equals("kiss")));
            // The second tap comes at once, inside the interval, so the toast is checked without
            // waiting.
            fragment.binding.giftsView.onItemClick((Object) LiveRoomUtils.findPropById("kiss"));
            assertEquals(app.getString(R.string.anchor_request_gift_interval_tip), ShadowToast.getTextOfLatestToast());
        } finally {
            if (chat != null) {
                chat.pause().stop().destroy();
            }
            home.pause().stop().destroy();
        }
    }

    /**
     * The anchor's picture button opens the gallery picker; the picked picture goes out at the
     * price the anchor picks (pay-price, the first of main info's privacy prices) after its upload;
     * a picked video goes out the same way and its row shows in the list.
     */
    @Test
    public void anchorSendsAPricedGalleryPicture() throws Exception {
        State.Account anchor = servers.state.account("anchor1002"), user = servers.state.account("u2001");
        BillingTestSupport.signIn(anchor.id, anchor.password, anchor.jid);
        await(() -> SessionManager.getInstance().getUserInfo() != null && SessionManager.getInstance().getUserInfo().role == 1
                && SessionManager.getInstance().getMainInfo() != null);
        Intent intent = new Intent(app, MiMessageChatActivity.class).putExtra("TARGET_JID", user.jid)
                .putExtra("SOURCE", "message").putExtra("origin", "messages");
        ActivityController<MiMessageChatActivity> chat = Robolectric.buildActivity(MiMessageChatActivity.class, intent).setup();
        try {
            ZalraRixFragment fragment = (ZalraRixFragment) chat.get().contentFragment;
            await(() -> fragment.threadHolder.getThread() != null && !fragment.needsRefresh);
            chat.get().findViewById(R.id.chat_footer).findViewById(R.id.picture).performClick();
            await(() -> fragment.getChildFragmentManager().findFragmentByTag(MediaPickerDialog.class.getName()) != null);
            File picture = picture("picked.png", 8, 8);
            // Delivers the picked path through the picker's consumer, after which the pricing
            // dialog must appear.
            new PickResultConsumer((MediaPickerDialog) fragment.getChildFragmentManager()
                    .findFragmentByTag(MediaPickerDialog.class.getName()), 0).accept(picture.getPath());
            await(() -> fragment.getChildFragmentManager().findFragmentByTag(PricingDialog.class.getName()) != null);
            ((PricingDialog) fragment.getChildFragmentManager().findFragmentByTag(PricingDialog.class.getName())).binding.button.performClick();
            // The button keeps the preselected price, which the next line requires to be the first
            // of the server's privacy prices.
            await(() -> sent(2) != null);
            assertEquals(servers.state.privacyMsgPrice.get(0).toString(), String.valueOf(sent(2).valueForKey("pay-price")));
            // An http image URL shows that the upload finished before the message went out.
            assertTrue(String.valueOf(sent(2).valueForKey("image-url")).startsWith("http"));
            // The sent row shows the picture, and a tap opens it in the viewer (not the text "null").
            int row = fragment.adapter.items.indexOf(fragment.adapter.items.stream().filter(item -> item instanceof RecallMessage).findFirst().orElse(null));
            RecyclerView.ViewHolder holder = fragment.adapter.createViewHolder(listParent(chat.get()), fragment.adapter.getItemViewType(row));
            fragment.adapter.bindViewHolder(holder, row);
            // Clears the queue so that the activity read next is the viewer the tap starts.
            shadowOf(app).clearNextStartedActivities();
            ((SendStateBinding) ((BindingViewHolder) holder).binding).statusIcon.performClick();
            String opened = shadowOf(app).getNextStartedActivity().getStringExtra("EXTRA_PATH");
            // The path must be a URL or an existing local file, and the assertion message shows it
            // on failure.
            assertTrue(opened, opened.startsWith("http") || new File(opened).exists());

            chat.get().findViewById(R.id.chat_footer).findViewById(R.id.picture).performClick();
            await(() -> fragment.getChildFragmentManager().findFragmentByTag(MediaPickerDialog.class.getName()) != null);
            // A 64-byte file as the picked video, paired below with the earlier picture's path.
            File video = new File(app.getCacheDir(), "picked.mp4");
            java.nio.file.Files.write(video.toPath(), new byte[64]);
            new PickResultConsumer((MediaPickerDialog) fragment.getChildFragmentManager()
                    .findFragmentByTag(MediaPickerDialog.class.getName()), 1).accept(new Pair2(video.getPath(), picture.getPath()));
            await(() -> fragment.getChildFragmentManager().findFragmentByTag(PricingDialog.class.getName()) != null);
            ((PricingDialog) fragment.getChildFragmentManager().findFragmentByTag(PricingDialog.class.getName())).binding.button.performClick();
            // Done once a type-16 message was sent and the SystemMessage row has a holder in the
            // laid-out list.
            await(() -> sent(16) != null && fragment.binding.messageList.findViewHolderForAdapterPosition(
                    fragment.adapter.items.indexOf(fragment.adapter.items.stream().filter(item -> item instanceof SystemMessage).findFirst().orElse(null))) != null);
        } finally {
            chat.pause().stop().destroy();
        }
    }

    /**
     * Mia's manager is the seed's manager Kai (a person the peer holds, not the help service):
     * her chat with him, titled "My manager", has the office footer (Photo, input, Send) and her
     * text reaches him.
     */
    @Test
    public void anchorChatsWithHerManager() throws Exception {
        // The manager is the account named by the anchor's manager field.
        State.Account anchor = servers.state.account("anchor1001"), manager = servers.state.account(anchor.manager);
        BillingTestSupport.signIn(anchor.id, anchor.password, anchor.jid);
        // The session must hold the manager's jid before the chat opens toward it.
        await(() -> SessionManager.getInstance().getMainInfo() != null && manager.jid.equals(SessionManager.getInstance().getManagerJid()));
        Intent intent = new Intent(app, MiMessageChatActivity.class).putExtra("TARGET_JID", manager.jid)
                .putExtra("SOURCE", "message").putExtra("origin", "messages");
        ActivityController<MiMessageChatActivity> chat = Robolectric.buildActivity(MiMessageChatActivity.class, intent).setup();
        try {
            ZalraRixFragment fragment = (ZalraRixFragment) chat.get().contentFragment;
            await(() -> fragment.threadHolder.getThread() != null && !fragment.needsRefresh);
            View footer = chat.get().findViewById(R.id.chat_footer);
            // The My manager title followed by a bar must be among the texts collected from the
            // decor view.
            assertTrue(texts(chat.get().getWindow().getDecorView()).contains(app.getString(R.string.mine_my_manager) + "|"));
            assertTrue(footer.isShown() && footer.findViewById(R.id.picture).isShown() && footer.findViewById(R.id.send).isShown());
            // The manager chat's footer has no gift button at all.
            assertNull(footer.findViewById(R.id.gift));
            ((android.widget.EditText) footer.findViewById(R.id.edit_text)).setText("photo updated");
            footer.findViewById(R.id.send).performClick();
            // Peer text entries are matched as sender, receiver and body.
            await(() -> servers.peer.texts.stream().anyMatch(text -> text[0].equals(anchor.jid) && text[1].equals(manager.jid)
                    && text[2].equals("photo updated")));
        } finally {
            chat.pause().stop().destroy();
        }
    }

    /** The stored message of type the anchor sent, once the server took it (status 2), or null. */
    private static Message sent(int type) {
        // Returns the first match in load order. Only messages whose sender is the session's jid
        // match, so messages received from the other side never do.
        for (Message message : DaoCore.daoSession.getMessageDao().loadAll()) {
            // Integer.valueOf is the receiver, so a null type or status simply fails to match
            // instead of throwing.
            if (Integer.valueOf(type).equals(message.getType()) && Integer.valueOf(2).equals(message.getStatus())
                    && message.getSender() != null && SessionManager.getJid().equals(message.getSender().getEntityID())) {
                return message;
            }
        }
        return null;
    }
}
