package com.galtavik.happy.module.login;

import static com.galtavik.happy.module.mine.SignedInTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import account.dialog.RetryDialog;

import app.account2.SessionManager;
import app.chat.util.ChatHelper;

import com.galtavik.happy.module.greet.MiGreetActivity;
import com.galtavik.happy.module.home.NewHomeActivity;
import com.topu.livechat.R;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInRunner;
import standin.StandIns;
import standin.State;

/** The login screen as the app opens it (no user signed in), each way to sign in. */
@RunWith(StandInRunner.class)
public class MiLoginActivityTest {
    @ClassRule
    public static StandIns servers = new StandIns();

    Application app;
    MiLoginActivity screen;

    @Before
    public void open() throws Exception {
        app = RuntimeEnvironment.getApplication();
        MiLoginActivity.startLoginNewTask(app, "test");
        screen = Robolectric.buildActivity(MiLoginActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(app).clearNextStartedActivities();
    }

    /** "Continue as guest" makes a visitor (HTTP login), logs it in over XMPP and leaves the login screen. */
    @Test
    public void visitorSignsIn() throws Exception {
        screen.findViewById(R.id.visitor).performClick();
        await(() -> {
            State.Account visitor = servers.state.account(SessionManager.getJid());
            return visitor != null && visitor.role == 3 && signedIn(visitor);
        });
        assertLeftForHome();
    }

    /** Id and password in the account dialog sign that account in. */
    @Test
    public void accountSignsInWithIdAndPassword() throws Exception {
        State.Account user = user();
        signInWithIdAndPassword(user);
        await(() -> user.jid.equals(SessionManager.getJid()) && signedIn(user));
        assertLeftForHome();
    }

    @Test
    public void migrationRetrySignsTheMigratedAccountIn() throws Exception {
        State.Account user = user();
        user.migrateCode = "mig-2001"; // what get_migrate_code gave the sister app
        MiLoginActivity.startMigrateLogin(app, "{\"channel\":4,\"migrateCode\":\"mig-2001\",\"userName\":\"Ravi\"}");
        MiLoginActivity migrate = Robolectric.buildActivity(MiLoginActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        idle(1);
        RetryDialog retry = (RetryDialog) migrate.getSupportFragmentManager().findFragmentByTag("RetryDialog");
        retry.binding.subtitleText.performClick();
        await(() -> user.migrateCode == null && user.jid.equals(SessionManager.getJid()) && signedIn(user));
    }

    /** After a failed hand-over "Continue as guest" signs a visitor in, and home gets no migrated name to welcome back. */
    @Test
    public void guestAfterAFailedMigrationIsNotWelcomedBack() throws Exception {
        MiLoginActivity.startMigrateLogin(app, "{\"channel\":4,\"migrateCode\":\"stale\",\"userName\":\"Ravi\"}");
        MiLoginActivity migrate = Robolectric.buildActivity(MiLoginActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        migrate.findViewById(R.id.visitor).performClick();
        await(() -> {
            State.Account visitor = servers.state.account(SessionManager.getJid());
            return visitor != null && visitor.role == 3 && signedIn(visitor);
        });
        assertNull(assertLeftForHome().getStringExtra("userName"));
    }

    /** An account whose deletion is pending is asked first; cancelling the deletion undoes it at the server and signs in
     * (the cancel request carries the session of the account signing in, stored before it is sent). */
    @Test
    public void pendingDeletionIsCancelledAtSignIn() throws Exception {
        State.Account user = user();
        user.deleteApplied = true;
        user.deleteTime = State.now() / 1000 + 7 * 86400;
        try {
            signInWithIdAndPassword(user);
            await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure) != null);
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
            await(() -> !user.deleteApplied && user.jid.equals(SessionManager.getJid()) && signedIn(user));
        } finally {
            user.deleteApplied = false;
            user.deleteTime = 0;
        }
    }

    State.Account user() {
        return servers.state.accounts.stream().filter(a -> a.id.equals("2001")).findFirst().get();
    }

    /** The chat connection is signed in as user (the previous user's stays authenticated until it is switched). */
    static boolean signedIn(State.Account user) {
        return user.jid.equals(ChatHelper.getAuthService().getCurrentUserEntityID()) && ChatHelper.getConnection().isAuthenticated();
    }

    void signInWithIdAndPassword(State.Account user) throws Exception {
        screen.findViewById(R.id.view_account_login).performClick();
        idle(1);
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("AccountLoginDialog");
        ((EditText) dialog.getDialog().findViewById(R.id.et_id)).setText(user.id);
        ((EditText) dialog.getDialog().findViewById(R.id.et_password)).setText(user.password);
        dialog.getDialog().findViewById(R.id.view_login).performClick();
    }

    /** The Facebook stand-in ends the login as cancelled: nobody is signed in and the screen stays. */
    @Test
    public void cancelledFacebookLoginKeepsTheScreen() throws Exception {
        int accounts = servers.state.accounts.size();
        String signedIn = SessionManager.getJid();
        screen.findViewById(R.id.btnFacebook).performClick();
        idle(10);
        assertEquals(signedIn, SessionManager.getJid());
        assertEquals(accounts, servers.state.accounts.size());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }

    /** Google sign-in finds no credential on this device: the screen says sign-in failed and stays. */
    @Test
    public void googleWithoutCredentialSaysSignInFailed() throws Exception {
        int accounts = servers.state.accounts.size();
        String signedIn = SessionManager.getJid();
        screen.findViewById(R.id.btnGoogle).performClick();
        await(() -> screen.getString(R.string.sign_in_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(signedIn, SessionManager.getJid());
        assertEquals(accounts, servers.state.accounts.size());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }

    Intent assertLeftForHome() throws Exception {
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            idle(1);
            next = shadowOf(app).getNextStartedActivity();
        }
        assertTrue(String.valueOf(next), next != null && List.of(NewHomeActivity.class.getName(),
                MiGreetActivity.class.getName()).contains(next.getComponent().getClassName()));
        return next;
    }

    static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
