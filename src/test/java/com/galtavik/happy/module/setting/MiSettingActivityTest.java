package com.galtavik.happy.module.setting;

import static com.galtavik.happy.module.mine.SignedInTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.account2.SessionManager;
import app.chat.util.ChatHelper;
import app.databinding.TextPairBinding;
import app.databinding.UserItemBinding3;

import com.galtavik.happy.module.billing.BillingTestSupport;
import com.galtavik.happy.module.login.MiLoginActivity;
import com.galtavik.happy.module.setting.delete.DeleteAccountActivity;
import com.topu.livechat.R;

import java.time.Duration;
import java.util.ArrayList;

import org.jivesoftware.smackx.blocking.element.BlockListIQ;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInRunner;
import standin.StandIns;
import standin.State;

/** The settings screen of a signed-in user (id and password), its rows, block list and log out. */
@RunWith(StandInRunner.class)
public class MiSettingActivityTest {
    @ClassRule
    public static StandIns servers = new StandIns();

    Application app;
    State.Account user;
    MiSettingActivity screen;

    @Before
    public void signInAndOpenSettings() throws Exception {
        app = RuntimeEnvironment.getApplication();
        user = servers.state.accounts.stream().filter(a -> a.id.equals("2001")).findFirst().get();
        BillingTestSupport.signIn(user.id, user.password, user.jid);
        await(() -> user.jid.equals(SessionManager.getJid()) && user.jid.equals(ChatHelper.getAuthService().getCurrentUserEntityID())
                && ChatHelper.getConnection().isAuthenticated()
                && SessionManager.getInstance().getRole() == user.role);
        shadowOf(app).clearNextStartedActivities();
        screen = Robolectric.buildActivity(MiSettingActivity.class, new Intent(app, MiSettingActivity.class)).setup().get();
    }

    /** The rows in order; the block list and delete account rows open their screens. */
    @Test
    public void rowsOpenTheirScreens() throws Exception {
        RecyclerView list = screen.findViewById(R.id.setting_rv);
        assertEquals(10, list.getAdapter().getItemCount());
        row(8).performClick();
        assertEquals(MiBlackListActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        row(9).performClick();
        assertEquals(DeleteAccountActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** Log out, confirmed in its dialog, signs out at the server, clears the session and opens the login screen. */
    @Test
    public void logOutOpensTheLoginScreen() throws Exception {
        ArrayList<View> logOut = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(logOut, screen.getString(R.string.log_out), View.FIND_VIEWS_WITH_TEXT);
        logOut.get(0).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.findViewById(R.id.yes).performClick();
        Intent next = nextStarted();
        assertEquals(MiLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("signout", next.getStringExtra("source"));
        assertTrue(TextUtils.isEmpty(SessionManager.getJid()));
        assertEquals("offline", user.status);
    }

    /** Delete account, confirmed in its dialog, is applied at the server; the session is cleared and the login screen opens. */
    @Test
    public void deleteAccountAppliesAndSignsOut() throws Exception {
        row(9).performClick();
        DeleteAccountActivity delete = Robolectric.buildActivity(DeleteAccountActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        idle(2);
        delete.findViewById(R.id.btn_delete).performClick();
        idle(2);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
        Intent next = nextStarted();
        while (next != null && next.getComponent().getClassName().startsWith("com.galtavik.happy.module.greet")) {
            next = nextStarted(); // the greet screen the sign-in above opened
        }
        try {
            assertEquals(MiLoginActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(user.deleteApplied);
            assertTrue(TextUtils.isEmpty(SessionManager.getJid()));
        } finally {
            user.deleteApplied = false; // the other tests sign this account in again
            user.deleteTime = 0;
        }
    }

    /** A host never chatted with, blocked over the chat connection, shows in the block list by her name; unblocking it there empties the list at the server. */
    @Test
    public void blockListShowsAndUnblocksAHost() throws Exception {
        String host = "anchor1003@localhost";
        ChatHelper.getBlockingService().blockUser(host).blockingAwait();
        row(8).performClick();
        MiBlackListActivity blocked = Robolectric.buildActivity(MiBlackListActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView list = blocked.binding.listView.getRecyclerView();
        await(() -> list.getAdapter().getItemCount() == 1);
        idle(10); // the pull-to-refresh header closes before the user taps; a refresh while it closes is not started
        UserItemBinding3 item = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(host, item.user.getEntityID());
        assertEquals("Lina", item.subtitleView.getText().toString()); // her vCard, refused once she is blocked, was read before the block
        item.nameView.performClick();
        ((TextPairBinding) blocked.dialog.binding4).secondText.performClick();
        await(() -> list.getAdapter().getItemCount() == 0);
        BlockListIQ atServer = ChatHelper.getConnection().createStanzaCollectorAndSend(new BlockListIQ()).nextResultOrThrow();
        assertTrue(atServer.getBlockedJids().isEmpty());
    }

    /** The settings row at position, scrolled into view as a user scrolls to it. */
    View row(int position) throws InterruptedException {
        RecyclerView list = screen.findViewById(R.id.setting_rv);
        list.scrollToPosition(position);
        idle(1);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    Intent nextStarted() throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            idle(1);
            next = shadowOf(app).getNextStartedActivity();
        }
        return next;
    }

    static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
