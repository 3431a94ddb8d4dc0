package com.galtavik.happy.module.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.account2.SessionManager;
import app.animation.MessageChatFragment;
import app.chat.util.ChatHelper;
import app.binder.MultiTypeAdapter;
import app.chat.core.TranslateSettings;
import app.common.constants.PermissionConstants;
import app.databinding.ManagerMessageBinding;
import app.gift.BaseMessage;
import app.gift.FileMessage;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtavik.happy.module.live.MiLiveActivity;
import com.galtavik.happy.module.mine.edit.MiUserEditActivity;

import delegate.BindingViewHolder;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;

import com.topu.livechat.R;

import com.galtavik.happy.module.splash.MiSplashActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.StandInRunner;
import standin.StandIns;
import standin.State;

/** Chat jobs on the chat screen (C1, C2, C3, C9, C16, C17), signed in as a new visitor against the stand-in servers. */
@RunWith(StandInRunner.class)
public class MessageChatTest {
    @ClassRule
    public static StandIns servers = new StandIns();

    private final String anchor = "anchor1001@localhost";
    private Application app;
    private State.Account me;

    @Before
    public void signIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(MiSplashActivity.class, new Intent(Intent.ACTION_MAIN).setClassName(app,
                MiSplashActivity.class.getName())).setup();
        await(() -> SessionManager.getJid() != null && servers.state.account(SessionManager.getJid()) != null
                && ChatHelper.getConnection().isAuthenticated());
        me = servers.state.account(SessionManager.getJid());
    }

    /** C1: the intent the conversation list builds opens the user's chat fragment for that JID. */
    @Test
    public void openChat() throws Exception {
        MiMessageChatActivity activity = open(anchor);
        assertTrue(activity.contentFragment instanceof MessageChatFragment);
        assertTrue(activity.contentFragment.isAdded());
    }

    /** C2: a text the anchor sends shows in the open chat and is stored in the thread. */
    @Test
    public void incomingTextShowsInOpenChat() throws Exception {
        MiMessageChatActivity activity = open(anchor);
        servers.peer.connect(anchor).send("<message to='" + me.jid + "' type='chat' id='in1'><body>hi there</body>"
                + "<data xmlns='urn:weldania:message' type='0'>{\"text\":\"hi there\"}</data></message>");
        await(() -> texts(activity).contains("hi there"));
        assertTrue(stored("hi there"));
    }

    /** C16: a manager message asking to fix the profile ("a2") opens the profile editor when tapped. */
    @Test
    public void managerMessageOpensProfileEditor() throws Exception {
        MiMessageChatActivity activity = open(anchor);
        servers.peer.connect(anchor).send("<message to='" + me.jid + "' type='chat' id='m1'><body>fix</body>"
                + "<data xmlns='urn:weldania:message' type='18'>{\"text\":\"Your photo was refused\",\"text-action\":\"a2\"}</data></message>");
        MultiTypeAdapter adapter = activity.contentFragment.adapter;
        await(() -> position(adapter, FileMessage.class) >= 0);
        RecyclerView.ViewHolder holder = adapter.createViewHolder(listParent(activity),
                adapter.getItemViewType(position(adapter, FileMessage.class)));
        adapter.bindViewHolder(holder, position(adapter, FileMessage.class));
        shadowOf(app).clearNextStartedActivities();
        ((ManagerMessageBinding) ((BindingViewHolder) holder).binding).messageLayout.performClick();
        assertEquals(MiUserEditActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** C9: the footer's video button starts a call to the chat's anchor. */
    @Test
    public void videoButtonStartsACall() throws Exception {
        shadowOf(app).grantPermissions(PermissionConstants.mediaPermissions);
        MiMessageChatActivity activity = open(anchor);
        shadowOf(app).clearNextStartedActivities();
        activity.findViewById(R.id.chat_footer).findViewById(R.id.video).performClick();
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(MiLiveActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(anchor, call.getStringExtra("EXTRA_CONTACT"));
    }

    /** C17: with the footer's translate switch on, a received text is translated (HTTP translate). */
    @Test
    public void translateSwitchTranslatesReceivedText() throws Exception {
        MiMessageChatActivity activity = open(anchor);
        activity.findViewById(R.id.chat_footer).findViewById(R.id.toggle_btn).performClick();
        await(() -> TranslateSettings.getInstance().translateEnabled);
        servers.peer.connect(anchor).send("<message to='" + me.jid + "' type='chat' id='t1'><body>namaste</body>"
                + "<data xmlns='urn:weldania:message' type='0'>{\"text\":\"namaste\"}</data></message>");
        await(() -> {
            int i = texts(activity).indexOf("namaste");
            return i >= 0 && "hello".equals(((BaseMessage) textItems(activity).get(i)).extra);
        });
    }

    /** C3: a text typed in the open chat and sent clears the input and is stored as sent (2): the server took the stanza. */
    @Test
    public void sendTextIsStoredAsSent() throws Exception {
        MiMessageChatActivity activity = open(anchor);
        await(() -> activity.contentFragment.threadHolder.getThread() != null);
        android.widget.EditText input = activity.findViewById(R.id.chat_footer).findViewById(R.id.edit_text);
        input.setText("hello anchor");
        activity.findViewById(R.id.chat_footer).findViewById(R.id.send).performClick();
        assertEquals("", input.getText().toString());
        await(() -> {
            for (Message message : DaoCore.daoSession.getMessageDao().loadAll()) {
                if ("hello anchor".equals(message.getTextString()) && Integer.valueOf(2).equals(message.getStatus())) {
                    return true;
                }
            }
            return false;
        });
    }

    private static int position(MultiTypeAdapter adapter, Class<?> type) {
        for (int i = 0; i < adapter.items.size(); i++) {
            if (type.isInstance(adapter.items.get(i))) {
                return i;
            }
        }
        return -1;
    }

    private static List<Object> textItems(MiMessageChatActivity activity) {
        List<Object> items = new ArrayList<>();
        for (Object item : activity.contentFragment.adapter.items) {
            if (item instanceof BaseMessage) {
                items.add(item);
            }
        }
        return items;
    }

    private static List<String> texts(MiMessageChatActivity activity) {
        List<String> texts = new ArrayList<>();
        for (Object item : textItems(activity)) {
            texts.add(((BaseMessage) item).content);
        }
        return texts;
    }

    private static boolean stored(String text) {
        for (Message message : DaoCore.daoSession.getMessageDao().loadAll()) {
            if (text.equals(message.getTextString())) {
                return true;
            }
        }
        return false;
    }

    private MiMessageChatActivity open(String jid) throws Exception {
        Intent intent = new Intent(app, MiMessageChatActivity.class);
        intent.putExtra("TARGET_JID", jid);
        intent.putExtra("SOURCE", "message");
        intent.putExtra("origin", "messages");
        ActivityController<MiMessageChatActivity> controller =
                Robolectric.buildActivity(MiMessageChatActivity.class, intent).setup();
        idle(500);
        return controller.get();
    }

    private static RecyclerView listParent(android.content.Context context) {
        RecyclerView parent = new RecyclerView(context);
        parent.setLayoutManager(new LinearLayoutManager(context));
        return parent;
    }

    private static void idle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            idle(100);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
