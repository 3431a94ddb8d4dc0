/*
 * Opens the home screen's messages tab after a peer on the test chat server sends the signed-in
 * user a message, so a conversation thread for ANCHOR already exists in the local database. The
 * test finds ANCHOR's row in the conversation list by reading the adapter's items, binds that row
 * by hand and clicks it to check the intent for the chat screen. It then checks that a thread from
 * a second peer appears while the tab is open, and that deleting ANCHOR's thread removes its row.
 * Both helpers read the adapter and not laid-out children, so they work whether or not the list
 * has drawn its rows.
 */
package com.galtavik.happy.module.messages;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.account2.SessionManager;
import app.chat.util.ChatHelper;
import app.chat.thread.ThreadItem;
import app.conversation.MessageListFragment;
import app.databinding.ChatListItemBinding;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Thread;

import com.galtavik.happy.module.chat.MiMessageChatActivity;
import com.galtavik.happy.module.home.HomeViewPager;
import com.galtavik.happy.module.home.NewHomeActivity;
import com.galtavik.happy.module.mine.SignedInTest;

import delegate.BindingViewHolder;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The messages tab lists the conversations; a tap opens the chat; a conversation that starts
 * while the tab is open is listed, and a removed one leaves the list.
 */
public class MessagesTabTest extends SignedInTest {
    @Test
    public void conversationOpensTheChat() throws Exception {
        // The message is addressed to the signed-in user's JID, so it arrives as an incoming chat
        // from ANCHOR; waiting for the stored thread before building home lets the list's first
        // load include it.
        servers.peer.connect(ANCHOR).send("<message to='" + SessionManager.getJid() + "' type='chat' id='c13'><body>hello</body>"
                + "<data xmlns='urn:weldania:message' type='0'>{\"text\":\"hello\"}</data></message>");
        await(() -> DaoCore.fetchEntityWithEntityID(Thread.class, ANCHOR) != null);

        NewHomeActivity home = Robolectric.buildActivity(NewHomeActivity.class, new Intent(app, NewHomeActivity.class)).setup().get();
        // The tab is chosen through the bottom navigation's menu item at INDEX_MESSAGE; idle then
        // runs the looper on real time so the page fragment and its list can be created.
        home.binding.bottomNavigation.setSelectedItemId(home.binding.bottomNavigation.getMenu().getItem(HomeViewPager.INDEX_MESSAGE).getItemId());
        idle(200);
        MessageListFragment list = ((MessagesFragment) home.viewPager.getCurrentFragment()).binding.viewPager.conversationsFragment;
        await(() -> position(list, ANCHOR) >= 0);
        // Drops intents started during sign-in and home setup, so the next read returns only the
        // activity the row click starts.
        shadowOf(app).clearNextStartedActivities();
        // row binds a fresh holder at ANCHOR's position, so the click goes through the adapter's
        // own click wiring.
        row(list).itemLayout.performClick();
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(MiMessageChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(ANCHOR, chat.getStringExtra("TARGET_JID"));

        String other = "anchor1002@localhost";
        servers.peer.connect(other).send("<message to='" + SessionManager.getJid() + "' type='chat' id='c13b'><body>hi</body>"
                + "<data xmlns='urn:weldania:message' type='0'>{\"text\":\"hi\"}</data></message>");
        // A thread from a second JID must show up in the open list without reopening the tab.
        await(() -> position(list, other) >= 0);
        // blockingAwait makes the deletion finish before polling; position returns -1 once the row
        // is gone.
        ChatHelper.getThreadService().deleteThread(DaoCore.fetchEntityWithEntityID(Thread.class, ANCHOR)).blockingAwait();
        await(() -> position(list, ANCHOR) < 0);
    }

    /**
     * Builds and binds a detached holder instead of using a laid-out child; the cast assumes this
     * adapter's holders are BindingViewHolder with a chat list item binding.
     */
    private ChatListItemBinding row(MessageListFragment list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        int position = position(list, ANCHOR);
        RecyclerView.ViewHolder holder = adapter.createViewHolder(listParent(list.getContext()), adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return (ChatListItemBinding) ((BindingViewHolder) holder).binding;
    }

    /**
     * Linear scan that only matches ThreadItem entries by entityId, skipping items of other kinds;
     * for items [other, thread(ANCHOR)] it returns 1, and -1 when none match.
     */
    private int position(MessageListFragment list, String jid) {
        for (int i = 0; i < list.getAdapter().items.size(); i++) {
            Object item = list.getAdapter().items.get(i);
            if (item instanceof ThreadItem && jid.equals(((ThreadItem) item).entityId)) {
                return i;
            }
        }
        return -1;
    }
}
