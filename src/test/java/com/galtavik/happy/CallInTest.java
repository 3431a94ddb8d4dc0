/*
 * Tests the incoming-call path on top of SignedInTest's app, servers and await. signInAsAnchor
 * drives the login screen's account dialog until the session, the chat layer and the connection
 * agree on the anchor; ring has the servers' peer dial the anchor and waits for the live screen to
 * be started. Each test rejects or terminates its call and releases the caller in finally, so a
 * failed wait leaves no call open.
 */
package com.galtavik.happy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import app.account2.SessionManager;
import app.chat.util.ChatHelper;
import app.common.constants.PermissionConstants;

import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import com.galtavik.happy.module.live.LiveState;
import com.galtavik.happy.module.live.MiLiveActivity;
import com.galtavik.happy.module.live.fragment.AnchorVideoChatFragment;
import com.galtavik.happy.module.login.MiLoginActivity;
import com.galtavik.happy.module.mine.SignedInTest;
import com.topu.livechat.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import standin.State;

/** An incoming call wakes the app up through the chat layer's call-in broadcast (MiApp's receiver); the anchor answers. */
public class CallInTest extends SignedInTest {

    /** Signs in with the anchor's account through the login screen, as far as the chat connection. */
    void signInAsAnchor(State.Account anchor) throws InterruptedException {
        // startLoginNewTask only queues the intent; the activity is built from it by hand.
        MiLoginActivity.startLoginNewTask(app, "test");
        MiLoginActivity login = Robolectric.buildActivity(MiLoginActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        login.findViewById(R.id.view_account_login).performClick();
        // The account dialog is shown through a fragment transaction, so the test waits for it by
        // tag.
        await(() -> login.getSupportFragmentManager().findFragmentByTag("AccountLoginDialog") != null);
        Dialog dialog = ((DialogFragment) login.getSupportFragmentManager().findFragmentByTag("AccountLoginDialog")).getDialog();
        ((EditText) dialog.findViewById(R.id.et_id)).setText(anchor.id);
        ((EditText) dialog.findViewById(R.id.et_password)).setText(anchor.password);
        dialog.findViewById(R.id.view_login).performClick();
        // Login is done only when the session jid, the chat layer's user and the connection all
        // show the anchor and the role reads 1.
        await(() -> anchor.jid.equals(SessionManager.getJid()) && anchor.jid.equals(ChatHelper.getAuthService().getCurrentUserEntityID())
                && ChatHelper.getConnection().isAuthenticated()
                && SessionManager.getInstance().getRole() == 1);
        // Drops activities started during login so ring's wait sees only what the call starts.
        shadowOf(app).clearNextStartedActivities();
    }

    /** A user calls the anchor: MiApp's receiver opens the live screen ringing for that call. */
    Intent ring(State.Account anchor, String caller) throws Exception {
        servers.peer.dial(caller, anchor.jid);
        Intent[] ring = new Intent[1];
        // Each pass takes the next started intent and drops it unless it targets MiLiveActivity.
        await(() -> (ring[0] = shadowOf(app).getNextStartedActivity()) != null
                && new ComponentName(app, MiLiveActivity.class).equals(ring[0].getComponent()));
        return ring[0];
    }

    /** A user calls an online anchor: the live screen opens ringing for that call. */
    @Test
    public void callToAnOnlineAnchorOpensTheRingingScreen() throws Exception {
        State.Account anchor = servers.state.account("anchor1002");
        signInAsAnchor(anchor);
        // Stays null if no ring arrives, and then there is no call to reject.
        String sid = null;
        try {
            Intent ring = ring(anchor, "u2001");
            sid = ring.getStringExtra("callid");
            assertEquals(LiveState.RING, ring.getSerializableExtra("EXTRA_CONVER_STATE"));
            // startsWith lets the caller's full jid carry a resource after the bare address.
            assertTrue(XMPPCallManager.shared().getCallById(sid).getCaller().startsWith("u2001@localhost"));
        } finally {
            if (sid != null) {
                XMPPCallManager.shared().sendCallReject(sid);
            }
            servers.peer.release("u2001");
        }
    }

    /**
     * The anchor answers on the ringing screen; the call connects and the anchor is busy; the
     * in-call message input opens and the back press closes it; the anchor ends the call.
     */
    @Test
    public void anchorAnswersAnIncomingCall() throws Exception {
        State.Account anchor = servers.state.account("anchor1002");
        // Media permissions are granted up front so answering is not held up by a permission
        // request.
        shadowOf(app).grantPermissions(PermissionConstants.mediaPermissions);
        signInAsAnchor(anchor);
        // Read before the call, so ending it must raise the count by exactly one.
        int calls = anchor.calls;
        ActivityController<MiLiveActivity> live = null;
        try {
            Intent ring = ring(anchor, "u2001");
            live = Robolectric.buildActivity(MiLiveActivity.class, ring).setup();
            MiLiveActivity screen = live.get();
            // The answer button is clicked only after the call fragment is current and resumed.
            await(() -> screen.currentFragment instanceof AnchorVideoChatFragment && screen.currentFragment.isResumed());
            AnchorVideoChatFragment call = (AnchorVideoChatFragment) screen.currentFragment;
            call.getView().findViewById(R.id.iv_action).performClick();
            await(() -> call.callMode == LiveState.CONVERSATION);
            assertEquals("busy", anchor.status);
            call.getView().findViewById(R.id.iv_message).performClick();
            await(() -> call.binding.inputView.isShown());
            // With the input open, back closes the input and leaves the call screen up.
            screen.getOnBackPressedDispatcher().onBackPressed();
            await(() -> !call.binding.inputView.isShown());
            // Ends the call from the chat layer, using the call id from the ringing intent.
            XMPPCallManager.shared().sendRtcTerminate(ring.getStringExtra("callid"));
            await(() -> anchor.calls == calls + 1);
        } finally {
            // The screen may have finished itself when the call ended, so it is torn down only if
            // still alive.
            if (live != null && !live.get().isDestroyed()) {
                live.pause().stop().destroy();
            }
            servers.peer.release("u2001");
        }
    }
}
