/*
 * Drives the chat screen under Robolectric for one signed-in visitor, `me`, chatting with one
 * anchor. Each test calls open, then either has the peer connection send XMPP message stanzas or
 * clicks views in the footer. It then waits with await until the adapter items, the DAO message
 * store, the shown event list or `me`'s server-side record reach the expected state. Rows are
 * found as the first adapter item of a given class, then given a holder that is created and bound
 * by hand, so bound views can be clicked directly. Tests that set a balance call account first;
 * close undoes open after each test.
 */
package com.galtavik.happy.module.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.account2.AccountUtils;
import app.account2.SessionManager;
import app.animation.CoinRechargeFragment;
import app.animation.UnlockMessageDialogFragment;
import app.audio.AudioRecorder;
import app.databinding.ChatMessageBinding4;
import app.databinding.FollowButtonBinding;
import app.gift.AudioMessage;
import app.gift.GroupMessage;
import app.databinding.ImageCardBinding;
import app.animation.GiftUnlockDialogFragment;
import app.databinding.AvatarItemBinding;
import app.chat.PictureClickListener;
import app.chat.PictureLoadCallback;
import app.chat.ReceiverPictureClickListener;
import app.chat.ReceiverPictureLoadCallback;
import app.chat.core.ChatManager;
import app.gift.RecallMessage;
import app.gift.RedPacketMessage;
import app.databinding.CardButtonBinding;
import com.galtavik.happy.module.billing.ui.vip.VipDialogFragment;
import app.popupmenu.MenuAdapter;
import app.popupmenu.MenuViewHolder;
import app.animation.MessageChatFragment;
import app.chat.util.ChatHelper;
import app.binder.MultiTypeAdapter;
import app.chat.core.TranslateSettings;
import app.common.constants.PermissionConstants;
import app.databinding.ManagerMessageBinding;
import app.databinding.TabPagerBinding;
import app.gift.BaseMessage;
import app.gift.FileMessage;

import androidx.recyclerview.widget.RecyclerView;

import com.galtavik.happy.module.chat.footer.gift.MessageGiftsView;
import com.galtavik.happy.module.chat.footer.sticker.EmojiItemView;
import com.galtavik.happy.module.chat.footer.sticker.EmojiPageView;
import com.galtavik.happy.module.live.LiveRoomUtils;
import com.galtavik.happy.module.live.MiLiveActivity;
import com.galtavik.happy.module.mine.SignedInTest;
import com.galtavik.happy.module.mine.edit.MiUserEditActivity;

import delegate.BindingViewHolder;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;

import com.topu.livechat.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

/** Chat jobs on the chat screen, signed in as a new visitor against the stand-in servers. */
public class MessageChatTest extends SignedInTest {
    /**
     * Every stanza the peer sends comes from this JID, and the call test expects the same value in
     * the call intent's EXTRA_CONTACT extra.
     */
    private final String anchor = ANCHOR;

    /** The class shares one visitor: it stays signed in between tests (the splash finds it again). */
    @Override
    public void signOut() {
    }

    /** The intent the conversation list builds opens the user's chat fragment for that JID. */
    @Test
    public void openChat() throws Exception {
        MiMessageChatActivity activity = open(anchor);
        // Checks both the fragment's type and that it is attached, so the activity's setup has
        // committed it.
        assertTrue(activity.contentFragment instanceof MessageChatFragment);
        assertTrue(activity.contentFragment.isAdded());
    }

    /** Back with no input panel open closes the chat screen. */
    @Test
    public void backClosesTheChat() throws Exception {
        MiMessageChatActivity activity = open(anchor);
        // The press goes through the back dispatcher, as a hardware back would, so any registered
        // back callback gets it before the activity's default handling.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** A text the anchor sends shows (once) in the open chat and is stored in the thread. */
    @Test
    public void incomingTextShowsInOpenChat() throws Exception {
        MiMessageChatActivity activity = open(anchor);
        // The stanza carries the text twice, as its body and as the text field of the JSON in the
        // data element. Its id becomes the message's entity id in the store, which other tests
        // rely on when they fetch messages by id.
        servers.peer.connect(anchor).send("<message to='" + me.jid + "' type='chat' id='in1'><body>hi there</body>"
                + "<data xmlns='urn:weldania:message' type='0'>{\"text\":\"hi there\"}</data></message>");
        // The message arrives asynchronously, so the test waits for the row before it counts
        // anything.
        await(() -> texts(activity).contains("hi there"));
        // Exactly one row: a duplicate would still pass the contains check above, so it is counted
        // here.
        assertEquals(1, Collections.frequency(texts(activity), "hi there"));
        // The chat fragment must appear exactly once in ChatManager's pending-message items.
        assertEquals(1, Collections.frequency(ChatManager.getInstance().getPendingMessages().items, activity.contentFragment));
        // stored scans every message in the store, so the text must also have been persisted, not
        // only shown.
        assertTrue(stored("hi there"));
    }

    /** A manager message asking to fix the profile ("a2") opens the profile editor when tapped. */
    @Test
    public void managerMessageOpensProfileEditor() throws Exception {
        RecyclerView.ViewHolder holder = managerMessageRow(open(anchor));
        // The chat activity itself was started moments ago; clearing the queue means the next
        // lookup sees only what the tap starts.
        shadowOf(app).clearNextStartedActivities();
        ((ManagerMessageBinding) ((BindingViewHolder) holder).binding).messageLayout.performClick();
        assertEquals(MiUserEditActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** A long press on that manager message opens its menu only; the release does not tap it. */
    @Test
    public void longPressOnManagerMessageDoesNotTapIt() throws Exception {
        MiMessageChatActivity activity = open(anchor);
        RecyclerView.ViewHolder holder = managerMessageRow(activity);
        // The hand-bound row has no window until it is added to the activity's content. Touch
        // handling posts its long-press check through the view, which needs that attachment.
        activity.addContentView(holder.itemView, new android.view.ViewGroup.LayoutParams(-1, -2));
        android.view.View row = ((ManagerMessageBinding) ((BindingViewHolder) holder).binding).messageLayout;
        shadowOf(app).clearNextStartedActivities();
        // Both events share this down time, so the later UP belongs to the same gesture as the
        // DOWN.
        long down = android.os.SystemClock.uptimeMillis();
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Runs the looper past the long-press timeout, with a 200 ms margin, so the long press
        // fires before the finger lifts.
        idle(android.view.ViewConfiguration.getLongPressTimeout() + 200);
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        idle(100);
        // No activity was started: the release after the long press did not count as a tap on the
        // row.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** The anchor sends a manager message asking to fix the profile ("a2"); returns its bound row. */
    private RecyclerView.ViewHolder managerMessageRow(MiMessageChatActivity activity) throws Exception {
        // The payload holds a text and a text-action value. The chat shows this message as a
        // FileMessage item, which is what the lookups below search for.
        servers.peer.connect(anchor).send("<message to='" + me.jid + "' type='chat' id='m1'><body>fix</body>"
                + "<data xmlns='urn:weldania:message' type='18'>{\"text\":\"Your photo was refused\",\"text-action\":\"a2\"}</data></message>");
        MultiTypeAdapter adapter = activity.contentFragment.adapter;
        // position returns -1 until the item is in the adapter.
        await(() -> position(adapter, FileMessage.class) >= 0);
        // The holder is created under the list's parent and bound outside the RecyclerView's own
        // layout. Clicks on its views then reach whatever listeners the binding installed.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(listParent(activity),
                adapter.getItemViewType(position(adapter, FileMessage.class)));
        adapter.bindViewHolder(holder, position(adapter, FileMessage.class));
        return holder;
    }

    /** The footer's video button starts a call to the chat's anchor. */
    @Test
    public void videoButtonStartsACall() throws Exception {
        // The media permissions are granted up front, so the click is expected to start the call
        // activity directly.
        shadowOf(app).grantPermissions(PermissionConstants.mediaPermissions);
        MiMessageChatActivity activity = open(anchor);
        // Clears the chat activity's own start, so getNextStartedActivity returns the call.
        shadowOf(app).clearNextStartedActivities();
        activity.findViewById(R.id.chat_footer).findViewById(R.id.video).performClick();
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(MiLiveActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(anchor, call.getStringExtra("EXTRA_CONTACT"));
    }

    /** With the footer's translate switch on, a received text is translated (HTTP translate). */
    @Test
    public void translateSwitchTranslatesReceivedText() throws Exception {
        MiMessageChatActivity activity = open(anchor);
        // The switch's effect is read from the TranslateSettings singleton, so the test waits for
        // its flag before any text arrives.
        activity.findViewById(R.id.chat_footer).findViewById(R.id.toggle_btn).performClick();
        await(() -> TranslateSettings.getInstance().translateEnabled);
        servers.peer.connect(anchor).send("<message to='" + me.jid + "' type='chat' id='t1'><body>namaste</body>"
                + "<data xmlns='urn:weldania:message' type='0'>{\"text\":\"namaste\"}</data></message>");
        // texts and textItems filter the same adapter list in the same order, so index i in one is
        // the same BaseMessage in the other. The translation is expected in that item's extra
        // field.
        await(() -> {
            int i = texts(activity).indexOf("namaste");
            return i >= 0 && "hello".equals(((BaseMessage) textItems(activity).get(i)).extra);
        });
    }

    /**
     * A text typed in the open chat and sent clears the input, shows once and is stored as sent (2): the
     * server took the stanza and, with no free message left, charged the anchor's message price.
     */
    @Test
    public void sendTextIsStoredAsSent() throws Exception {
        // Set before account, which waits until the app's free-message balance matches this value
        // too, so the send below has to pay.
        me.freeMsgs = 0;
        account(100);
        MiMessageChatActivity activity = open(anchor);
        // The send is clicked only after the thread holder has a thread for this chat.
        await(() -> activity.contentFragment.threadHolder.getThread() != null);
        android.widget.EditText input = activity.findViewById(R.id.chat_footer).findViewById(R.id.edit_text);
        input.setText("hello anchor");
        activity.findViewById(R.id.chat_footer).findViewById(R.id.send).performClick();
        // The input is emptied by the click itself, with no wait.
        assertEquals("", input.getText().toString());
        // Scans the message events seen since open; only the send's own event with status 2
        // passes.
        await(() -> {
            for (Message message : shown) {
                if ("hello anchor".equals(message.getTextString()) && Integer.valueOf(2).equals(message.getStatus())) {
                    return true;
                }
            }
            return false;
        });
        // The sent text shows as exactly one row, whatever number of events reached it.
        assertEquals(1, Collections.frequency(texts(activity), "hello anchor"));
        // The server record drops by the anchor's message price; with a price of 10 it would go
        // from 100 to 90.
        await(() -> me.gems == 100 - servers.state.account(anchor).msgPrice);
    }

    /** Long-pressing a received text offers report, copy and delete: copy fills the clipboard, report sends reportYou, delete drops it from the store and the chat. */
    @Test
    public void longPressMenuCopiesReportsAndDeletes() throws Exception {
        MiMessageChatActivity activity = open(anchor);
        servers.peer.connect(anchor).send("<message to='" + me.jid + "' type='chat' id='l1'><body>rude</body>"
                + "<data xmlns='urn:weldania:message' type='0'>{\"text\":\"rude\"}</data></message>");
        await(() -> texts(activity).contains("rude") && stored("rude"));
        // With a null label no item matches (equals(null) is false), so nothing is clicked and
        // only the labels come back.
        assertEquals("Report|Copy|Delete", menuItem(activity, null));
        // Each menuItem call long-presses the row again and works on the newest popup, so the
        // three actions each open their own menu.
        menuItem(activity, "Copy");
        assertEquals("rude", ((android.content.ClipboardManager) app.getSystemService(android.content.Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());
        menuItem(activity, "Report");
        // Lets the report dialog's fragment transaction commit before it is looked up by tag.
        idle(100);
        com.galtavik.happy.module.dialog.ReportDialogFragment report = (com.galtavik.happy.module.dialog.ReportDialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("ReportFragment");
        report.binding.editText.setText("insult");
        report.binding.actionView.performClick();
        // The report reaches the server's record for the visitor, where a line containing the
        // typed reason is expected.
        await(() -> me.reports.stream().anyMatch(line -> line.contains("insult")));
        menuItem(activity, "Delete");
        // The store is checked first, then the adapter, which must have dropped the row as well.
        await(() -> !stored("rude"));
        assertFalse(texts(activity).contains("rude"));
    }

    /** A paid picture opens the unlock dialog; short of gems it offers the recharge dialog, with gems the server charges and the picture opens. */
    @Test
    public void unlockPaidPicture() throws Exception {
        account(0);
        MiMessageChatActivity activity = open(anchor);
        // The payload marks the picture as paid with a price of 30. The image is served from a
        // local host on port 18080.
        servers.peer.connect(anchor).send("<message to='" + me.jid + "' type='chat' id='p1'><body>pic</body><data xmlns='urn:weldania:message' "
                + "type='2'>{\"image-url\":\"http://127.0.0.1:18080/media/p1.jpg\",\"need-pay\":true,\"pay-price\":30}</data></message>");
        MultiTypeAdapter adapter = activity.contentFragment.adapter;
        // This chat shows the received picture as a RecallMessage item.
        await(() -> position(adapter, RecallMessage.class) >= 0);
        RecyclerView.ViewHolder holder = adapter.createViewHolder(listParent(activity),
                adapter.getItemViewType(position(adapter, RecallMessage.class)));
        adapter.bindViewHolder(holder, position(adapter, RecallMessage.class));
        android.view.View picture = ((FollowButtonBinding) ((BindingViewHolder) holder).binding).avatarImage;
        // The click listener may be set after binding, so the test polls for it before tapping.
        await(picture::hasOnClickListeners);
        picture.performClick();
        idle(100);
        UnlockMessageDialogFragment unlock = (UnlockMessageDialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("UnlockMessageFragment");
        // With 0 gems, tapping the unlock is expected to open the recharge dialog under the tag
        // below, in the unlock dialog's parent fragment manager.
        unlock.binding.container.performClick();
        idle(100);
        assertTrue(unlock.getParentFragmentManager().findFragmentByTag("tag_purchase_private_video") != null);
        // Nothing was charged or unlocked on the first attempt.
        assertFalse(me.unlocked.contains("p1"));
        // The balance is topped up and fetched again before the same dialog is tapped a second
        // time.
        account(100);
        shadowOf(app).clearNextStartedActivities();
        unlock.binding.container.performClick();
        // 100 gems minus the price of 30 leaves 70, both in the app's balance and at the server.
        await(() -> me.unlocked.contains("p1") && AccountUtils.getGemsBalance() == 70);
        assertEquals(70, me.gems);
        // After the unlock, the picture opens in the display activity.
        assertEquals(com.galtavik.happy.module.display.MiDisplayPictureActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** Short of gems, a gift opens the panel's coin packs (Play's flow ends unpaid, nothing credited); with gems the gift goes to the anchor. */
    @Test
    public void sendGiftOrBuyCoinsInPanel() throws Exception {
        account(0);
        MiMessageChatActivity activity = open(anchor);
        activity.findViewById(R.id.chat_footer).findViewById(R.id.gift).performClick();
        // The gift panel is the fragment's binding's giftsView, shown by the footer's gift button.
        MessageGiftsView gifts = ((MessageChatFragment) activity.contentFragment).binding.giftsView;
        // Waits until the panel is visible and its pager has pages, so the gift list has loaded.
        await(() -> gifts.isShown() && ((TabPagerBinding) gifts.binding).viewPager.getAdapter().getCount() > 0);
        // The cast to Object makes the call resolve to the onItemClick overload that takes Object.
        gifts.onItemClick((Object) LiveRoomUtils.findPropById("rose"));
        // The coin panel and its SKU list both load asynchronously, so all three conditions are
        // polled together.
        await(() -> coinPanel(activity) != null && coinPanel(activity).skuList != null && !coinPanel(activity).skuList.isEmpty());
        coinPanel(activity).onItemClick(coinPanel(activity).skuList.get(0));
        // The purchase of the first pack is expected to end with the purchase_failed toast.
        await(() -> activity.getString(R.string.purchase_failed).equals(ShadowToast.getTextOfLatestToast()));
        // The failed purchase left the server balance at 0.
        assertEquals(0, me.gems);
        account(100);
        gifts.onItemClick((Object) LiveRoomUtils.findPropById("rose"));
        await(() -> {
            for (Message message : shown) {
                // Matches the gift message by its gift-id and the sent status, 2.
                if ("rose".equals(message.valueForKey("gift-id")) && Integer.valueOf(2).equals(message.getStatus())) {
                    return true;
                }
            }
            return false;
        });
        // From 100 gems, the rose gift leaves 90, so it costs 10 here.
        assertEquals(90, AccountUtils.getGemsBalance());
    }

    /**
     * Returns null until the panel has been committed to the chat fragment's child manager, under
     * its class name.
     */
    private static CoinRechargeFragment coinPanel(MiMessageChatActivity activity) {
        return (CoinRechargeFragment) activity.contentFragment.getChildFragmentManager().findFragmentByTag(CoinRechargeFragment.class.getName());
    }

    /** While free messages remain, the chat shows the free-message tip; its button offers VIP (VipDialogFragment). */
    @Test
    public void freeMessageTipOffersVip() throws Exception {
        // Set before account, so the fetched free-message balance is 3 and the chat has a reason
        // to show the tip.
        me.freeMsgs = 3;
        account(0);
        MiMessageChatActivity activity = open(anchor);
        MultiTypeAdapter adapter = activity.contentFragment.adapter;
        // The tip is shown as a RedPacketMessage item in this chat's adapter.
        await(() -> position(adapter, RedPacketMessage.class) >= 0);
        RecyclerView.ViewHolder holder = adapter.createViewHolder(listParent(activity),
                adapter.getItemViewType(position(adapter, RedPacketMessage.class)));
        adapter.bindViewHolder(holder, position(adapter, RedPacketMessage.class));
        ((CardButtonBinding) ((BindingViewHolder) holder).binding).actionButton.performClick();
        idle(100);
        // The VIP dialog is looked up by its class name in the activity's fragment manager and
        // must be attached.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(VipDialogFragment.class.getName()).isAdded());
    }

    /** A sticker of a free pack is sent; a paid pack stays locked short of gems (balance dialog), and with gems vpb_deal charges the server and unlocks it. */
    @Test
    public void sendStickerAndUnlockPack() throws Exception {
        account(0);
        MiMessageChatActivity activity = open(anchor);
        activity.findViewById(R.id.chat_footer).findViewById(R.id.sticker).performClick();
        android.view.ViewGroup stickers = ((MessageChatFragment) activity.contentFragment).binding.emojisView;
        // The sticker panel fills asynchronously; find returns every EmojiItemView under it, depth
        // first.
        await(() -> find(stickers, EmojiItemView.class).size() > 0);
        // The first child of the first sticker page is the RecyclerView holding its stickers.
        RecyclerView smiles = (RecyclerView) find(stickers, EmojiItemView.class).get(0).getChildAt(0);
        // A RecyclerView creates child rows only once measured and laid out, so it is given a 1080
        // by 600 pixel size by hand.
        smiles.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(600, android.view.View.MeasureSpec.EXACTLY));
        smiles.layout(0, 0, 1080, 600);
        // Taps the first sticker of the first page.
        smiles.getChildAt(0).performClick();
        await(() -> {
            for (Message message : shown) {
                // Only the first sent message of type 6 in shown is checked. If its res-id is not
                // s1, that poll returns false and await polls again.
                if (Integer.valueOf(6).equals(message.getType()) && Integer.valueOf(2).equals(message.getStatus())) {
                    return "s1".equals(message.valueForKey("res-id"));
                }
            }
            return false;
        });
        // Keeps the last page whose unlock button is visible. If none is, unlock stays null and
        // the click below fails the test.
        android.view.View unlock = null;
        for (android.view.View page : find(stickers, EmojiPageView.class)) {
            if (page.findViewById(R.id.tv_unlock).isShown()) {
                unlock = page.findViewById(R.id.tv_unlock);
            }
        }
        unlock.performClick();
        idle(200);
        // Short of gems, the unlock tap shows a dialog instead of buying, and pack id 2 stays out
        // of the server's record.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(me.emojis.contains(2));
        account(100);
        unlock.performClick();
        // With 100 gems, the pack is added to the server's record and 50 gems are charged.
        await(() -> me.emojis.contains(2) && me.gems == 50);
    }

    /**
     * Depth first and including root itself. Matches are cast to ViewGroup, so type must name a
     * ViewGroup subclass.
     */
    private static List<android.view.ViewGroup> find(android.view.View root, Class<?> type) {
        List<android.view.ViewGroup> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add((android.view.ViewGroup) root);
        }
        // The instanceof test in the loop condition ends the loop at once when root is a plain
        // View with no children.
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            found.addAll(find(((android.view.ViewGroup) root).getChildAt(i), type));
        }
        return found;
    }

    /** A picture the anchor locks behind a gift opens the gift-unlock dialog; sending the gift from it (naming the picture by its id) unlocks the picture. */
    @Test
    public void unlockPictureWithGift() throws Exception {
        account(100);
        MiMessageChatActivity activity = open(anchor);
        // The payload names the picture's image and the gift that unlocks it; the chat shows it as
        // a GroupMessage item.
        servers.peer.connect(anchor).send("<message to='" + me.jid + "' type='chat' id='g1'><body>pic</body><data xmlns='urn:weldania:message' "
                + "type='20'>{\"image-url\":\"http://127.0.0.1:18080/media/g1.jpg\",\"gift-id\":\"rose\"}</data></message>");
        MultiTypeAdapter adapter = activity.contentFragment.adapter;
        await(() -> position(adapter, GroupMessage.class) >= 0);
        RecyclerView.ViewHolder holder = adapter.createViewHolder(listParent(activity),
                adapter.getItemViewType(position(adapter, GroupMessage.class)));
        adapter.bindViewHolder(holder, position(adapter, GroupMessage.class));
        android.view.View picture = ((ImageCardBinding) ((BindingViewHolder) holder).binding).imageLayer;
        await(picture::hasOnClickListeners);
        picture.performClick();
        idle(100);
        ((GiftUnlockDialogFragment) activity.contentFragment.getFragmentManager().findFragmentByTag("UnlockGiftPicDialog")).binding.levelText.performClick();
        // Once the gift is sent, the picture's stored message (id g1) gets message-reply set to
        // true.
        await(() -> Boolean.TRUE.equals(DaoCore.fetchEntityWithEntityID(Message.class, "g1").valueForKey("message-reply")));
        // 100 gems minus the rose's 10 leaves 90.
        assertEquals(90, AccountUtils.getGemsBalance());
        // The stored gift message points back at the picture through for-msg-id.
        assertTrue(DaoCore.daoSession.getMessageDao().loadAll().stream().anyMatch(m -> "g1".equals(m.valueForKey("for-msg-id"))));
    }

    /** A row reused for another gift-locked picture keeps that picture's tap when the load for its earlier picture ends late. */
    @Test
    public void reusedGiftPictureRowIgnoresLateLoad() throws Exception {
        MiMessageChatActivity activity = open(anchor);
        for (String id : new String[] {"r1", "r2"}) {
            servers.peer.connect(anchor).send("<message to='" + me.jid + "' type='chat' id='" + id + "'><body>pic</body><data xmlns='urn:weldania:message' "
                    + "type='20'>{\"image-url\":\"http://127.0.0.1:18080/media/" + id + ".jpg\",\"gift-id\":\"rose\"}</data></message>");
        }
        MultiTypeAdapter adapter = activity.contentFragment.adapter;
        List<Object> rows = new ArrayList<>();
        // rows is rebuilt on each poll so repeated checks never pile up duplicates. The /media/r
        // filter skips pictures from other tests that stay in the same history.
        await(() -> {
            rows.clear();
            adapter.items.stream().filter(item -> item instanceof GroupMessage && ((GroupMessage) item).url.contains("/media/r")).forEach(rows::add);
            return rows.size() == 2;
        });
        // One holder is bound to the first picture and then to the second, as a RecyclerView does
        // when it recycles a row.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(listParent(activity), adapter.getItemViewType(adapter.items.indexOf(rows.get(0))));
        adapter.bindViewHolder(holder, adapter.items.indexOf(rows.get(0)));
        adapter.bindViewHolder(holder, adapter.items.indexOf(rows.get(1)));
        android.view.View picture = ((ImageCardBinding) ((BindingViewHolder) holder).binding).imageLayer;
        // Waits until the row's listener refers to the second message, so the rebinding has fully
        // taken effect.
        await(() -> picture.hasOnClickListeners() && ((PictureClickListener) shadowOf(picture).getOnClickListener()).message == rows.get(1));
        // The first picture's load ends only now, on the row that shows the second.
        new PictureLoadCallback(((PictureClickListener) shadowOf(picture).getOnClickListener()).adapter, (BindingViewHolder) holder,
                (GroupMessage) rows.get(0), false, 1).accept(new java.io.IOException());
        // The late failure for the first picture must leave the listener on the second one,
        // compared by identity.
        assertTrue(((PictureClickListener) shadowOf(picture).getOnClickListener()).message == rows.get(1));
    }

    /** The same for a received picture's row. */
    @Test
    public void reusedPictureRowIgnoresLateLoad() throws Exception {
        MiMessageChatActivity activity = open(anchor);
        // Both pictures are shown as RecallMessage items; the /media/q filter below keeps only
        // these two.
        for (String id : new String[] {"q1", "q2"}) {
            servers.peer.connect(anchor).send("<message to='" + me.jid + "' type='chat' id='" + id + "'><body>pic</body><data xmlns='urn:weldania:message' "
                    + "type='2'>{\"image-url\":\"http://127.0.0.1:18080/media/" + id + ".jpg\"}</data></message>");
        }
        MultiTypeAdapter adapter = activity.contentFragment.adapter;
        List<Object> rows = new ArrayList<>();
        await(() -> {
            rows.clear();
            adapter.items.stream().filter(item -> item instanceof RecallMessage && ((RecallMessage) item).url.contains("/media/q")).forEach(rows::add);
            return rows.size() == 2;
        });
        // As in the gift-picture test, one holder is bound twice to stand for a recycled row.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(listParent(activity), adapter.getItemViewType(adapter.items.indexOf(rows.get(0))));
        adapter.bindViewHolder(holder, adapter.items.indexOf(rows.get(0)));
        adapter.bindViewHolder(holder, adapter.items.indexOf(rows.get(1)));
        android.view.View picture = ((FollowButtonBinding) ((BindingViewHolder) holder).binding).avatarImage;
        await(() -> picture.hasOnClickListeners() && ((ReceiverPictureClickListener) shadowOf(picture).getOnClickListener()).message == rows.get(1));
        // A late failed load for the first picture reaches the row after it has been rebound to
        // the second.
        new ReceiverPictureLoadCallback(((ReceiverPictureClickListener) shadowOf(picture).getOnClickListener()).adapter, (BindingViewHolder) holder,
                (RecallMessage) rows.get(0), false, 1).accept(new java.io.IOException());
        assertTrue(((ReceiverPictureClickListener) shadowOf(picture).getOnClickListener()).message == rows.get(1));
    }

    /** Voice playback: tapping a received voice message plays its audio and marks it played (its unplayed mark goes). */
    @Test
    public void receivedVoicePlays() throws Exception {
        MiMessageChatActivity activity = open(anchor);
        // The media player shadow knows only sources registered for it. This entry gives the URL a
        // 3000 ms duration and no preparation delay, so playback can start.
        String url = "http://127.0.0.1:18080/media/v1.amr";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(3000, 0));
        servers.peer.connect(anchor).send("<message to='" + me.jid + "' type='chat' id='v1'><body>voice</body><data xmlns='urn:weldania:message' "
                + "type='3'>{\"audio-url\":\"" + url + "\",\"audio-length\":\"3\"}</data></message>");
        MultiTypeAdapter adapter = activity.contentFragment.adapter;
        await(() -> position(adapter, AudioMessage.class) >= 0);
        RecyclerView.ViewHolder holder = adapter.createViewHolder(listParent(activity),
                adapter.getItemViewType(position(adapter, AudioMessage.class)));
        adapter.bindViewHolder(holder, position(adapter, AudioMessage.class));
        ((AvatarItemBinding) ((BindingViewHolder) holder).binding).root.performClick();
        // ChatManager's thread settings hold the current player; it must exist and report playing.
        await(() -> ChatManager.getInstance().getThreadSettings().current != null && ChatManager.getInstance().getThreadSettings().current.isPlaying());
        // The played flag is written to the stored message with id v1.
        await(() -> Boolean.TRUE.equals(DaoCore.fetchEntityWithEntityID(Message.class, "v1").getIsPlayed_sns()));
        // Rebinds after the store changed, then flushes pending data binding so the divider's
        // visibility reflects the played flag now, not on the next frame.
        adapter.bindViewHolder(holder, position(adapter, AudioMessage.class));
        ((BindingViewHolder) holder).binding.executePendingBindings();
        assertEquals(android.view.View.GONE, ((AvatarItemBinding) ((BindingViewHolder) holder).binding).divider.getVisibility());
    }

    /**
     * Voice recording: holding the talk button records (the test writes what the microphone would
     * into the recorder's file) and releasing after a second sends the voice: uploaded and stored as sent.
     */
    @Test
    public void recordedVoiceIsSent() throws Exception {
        // The gem balance is set high enough that the send is not stopped for lack of gems.
        account(1000);
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        MiMessageChatActivity activity = open(anchor);
        await(() -> activity.contentFragment.threadHolder.getThread() != null);
        android.view.View footer = activity.findViewById(R.id.chat_footer);
        // The voice button switches the footer to the talk button that is pressed below.
        footer.findViewById(R.id.voice).performClick();
        android.view.View talk = footer.findViewById(R.id.talk);
        talk.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The shadow recorder writes no audio, so bytes are written by hand to the file path held
        // in ChatManager's thread badge, which the recording uses.
        java.nio.file.Files.write(new java.io.File(ChatManager.getInstance().getThreadBadge().filePath).toPath(), "#!AMR\n".getBytes());
        // Keeps the button held for 1.5 s of looper time, longer than the one second the test
        // needs before releasing.
        idle(1500);
        talk.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 1500, android.view.MotionEvent.ACTION_UP, 10, 10, 0));
        // A stored voice message (type 3) with status 2 and an audio-url starting with http shows
        // that the upload finished and the send went through.
        await(() -> DaoCore.daoSession.getMessageDao().loadAll().stream().anyMatch(m -> Integer.valueOf(3).equals(m.getType())
                && Integer.valueOf(2).equals(m.getStatus()) && String.valueOf(m.valueForKey("audio-url")).startsWith("http")));
    }

    /** A recording stopped at once: the device recorder's stop throws, and the recorder is still released. */
    @Test
    public void voiceStoppedAtOnceReleasesTheRecorder() {
        AudioRecorder voice = new AudioRecorder();
        // The anonymous subclass throws from stop, while Robolectric's shadow still handles the
        // rest of the recorder, including release and the state checked below.
        voice.recorder = new android.media.MediaRecorder() {
            @Override
            public void stop() {
                throw new RuntimeException("stop failed");
            }
        };
        // The exception from stop must not escape AudioRecorder.stop.
        voice.stop();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(voice.recorder).getState());
    }

    /** A microphone another app holds: the device recorder's start fails. */
    @org.robolectric.annotation.Implements(android.media.MediaRecorder.class)
    public static class BusyMicrophone extends ShadowMediaRecorder {
        /**
         * As a Robolectric shadow, this replaces MediaRecorder.start for tests that list it in
         * their Config.
         */
        @org.robolectric.annotation.Implementation
        protected void start() {
            throw new IllegalStateException("microphone busy");
        }
    }

    /** Recording after an earlier one, with the microphone busy: the recorder is released, the chat told, and nothing is sent. */
    @Test
    @org.robolectric.annotation.Config(shadows = BusyMicrophone.class)
    public void voiceWithBusyMicrophoneIsNotSent() {
        AudioRecorder voice = new AudioRecorder();
        // A one-element array lets the lambda record the callback from inside.
        boolean[] told = {false};
        voice.callback = (app.audio.RecordListener) () -> told[0] = true;
        // A start time 5 s in the past gives the recorder an earlier recording.
        voice.startTime = System.currentTimeMillis() - 5000L;
        // start2 meets the failing start; the recorder must end released and the callback must be
        // told.
        voice.start2(app.getFilesDir().getPath());
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(voice.recorder).getState());
        assertTrue(told[0]);
        // A later stop reports no success, so nothing is sent.
        assertFalse(voice.stop().success);
    }

    /** The visitor (one account for the whole class) holds gems at the server, and the app has fetched its account. */
    private void account(long gems) throws InterruptedException {
        // Sets the server-side balance first; the fetch below then reads it into the app.
        me.gems = gems;
        SessionManager.getInstance().fetchUserAccount(null);
        // Waits for both gem and free-message balances, so callers that changed me.freeMsgs
        // beforehand see it applied too.
        await(() -> AccountUtils.getGemsBalance() == gems && AccountUtils.getFreeMsgsBalance() == me.freeMsgs);
    }

    /** Long-presses the first received text's row and clicks the menu item labelled label; with null, returns the labels joined by "|". */
    private String menuItem(MiMessageChatActivity activity, String label) {
        MultiTypeAdapter adapter = activity.contentFragment.adapter;
        // Acts on the first BaseMessage in adapter order, whatever text that is.
        int at = position(adapter, BaseMessage.class);
        RecyclerView.ViewHolder holder = adapter.createViewHolder(listParent(activity), adapter.getItemViewType(at));
        adapter.bindViewHolder(holder, at);
        ((ChatMessageBinding4) ((BindingViewHolder) holder).binding).contentText.performLongClick();
        // The menu is the newest popup window, whose content view is a RecyclerView of MenuAdapter
        // items.
        RecyclerView menu = (RecyclerView) shadowOf(app).getLatestPopupWindow().getContentView();
        MenuAdapter items = (MenuAdapter) menu.getAdapter();
        StringBuilder labels = new StringBuilder();
        for (int i = 0; i < items.getItemCount(); i++) {
            // Builds the labels in menu order joined by "|", e.g. "Report|Copy|Delete" for three
            // items.
            labels.append(i == 0 ? "" : "|").append(items.items.get(i).label);
            if (items.items.get(i).label.equals(label)) {
                // A holder is created and bound by hand for item i, so the click reaches the
                // listener that binding sets.
                MenuViewHolder row = items.createViewHolder(menu, 0);
                items.bindViewHolder(row, i);
                row.itemView.performClick();
            }
        }
        return labels.toString();
    }

    /**
     * Returns the index of the first item that is an instance of type, or -1 when none is.
     */
    private static int position(MultiTypeAdapter adapter, Class<?> type) {
        for (int i = 0; i < adapter.items.size(); i++) {
            if (type.isInstance(adapter.items.get(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Keeps only BaseMessage items, in adapter order; texts and the translate test index into this
     * order.
     */
    private static List<Object> textItems(MiMessageChatActivity activity) {
        List<Object> items = new ArrayList<>();
        for (Object item : activity.contentFragment.adapter.items) {
            if (item instanceof BaseMessage) {
                items.add(item);
            }
        }
        return items;
    }

    /**
     * One content string per BaseMessage, at the same index as in textItems.
     */
    private static List<String> texts(MiMessageChatActivity activity) {
        List<String> texts = new ArrayList<>();
        for (Object item : textItems(activity)) {
            texts.add(((BaseMessage) item).content);
        }
        return texts;
    }

    /**
     * True when any stored message's text equals the argument exactly.
     */
    private static boolean stored(String text) {
        for (Message message : DaoCore.daoSession.getMessageDao().loadAll()) {
            if (text.equals(message.getTextString())) {
                return true;
            }
        }
        return false;
    }

    /**
     * JUnit 4 makes a new instance for each test, so these fields start empty for every test;
     * controller stays null until open runs.
     */
    private ActivityController<MiMessageChatActivity> controller;
    /** Messages whose MessageAdded event reached the main thread after the chat opened (the chat's own listener gets each first). */
    private final List<Message> shown = new ArrayList<>();
    /**
     * Subscription that fills shown; close disposes it so the list stops growing after the test.
     */
    private io.reactivex.disposables.Disposable shownEvents;

    /** Closes the chat, so its screen no longer listens for the next test's messages. */
    @After
    public void close() {
        // Skipped for tests that never open the chat, such as the recorder tests.
        if (controller != null) {
            shownEvents.dispose();
            // Walks the activity down through pause, stop and destroy, so its screen stops
            // reacting to later messages.
            controller.pause().stop().destroy();
        }
    }

    /** Opens the chat with jid once main info (gifts, sticker packs) is in, as the app does after the splash, until its history page is shown. */
    private MiMessageChatActivity open(String jid) throws Exception {
        // The chat needs main info, such as gifts and sticker packs, which the app loads after the
        // splash.
        await(() -> SessionManager.getInstance().getMainInfo() != null);
        Intent intent = new Intent(app, MiMessageChatActivity.class);
        intent.putExtra("TARGET_JID", jid);
        intent.putExtra("SOURCE", "message");
        intent.putExtra("origin", "messages");
        // Subscribes before the activity is built, so no message event after opening is missed.
        // Events arrive on the main thread, after the chat's own listener.
        shownEvents = ChatHelper.getEventsService().sourceOnMain().subscribe(event -> {
            if (event.message != null) {
                shown.add(event.message);
            }
        });
        // setup drives the activity through create, start, resume and visible.
        controller = Robolectric.buildActivity(MiMessageChatActivity.class, intent).setup();
        // The chat has shown its history page once needsRefresh is false.
        await(() -> !controller.get().contentFragment.needsRefresh);
        return controller.get();
    }
}
