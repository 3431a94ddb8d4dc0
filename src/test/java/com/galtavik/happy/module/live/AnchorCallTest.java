package com.galtavik.happy.module.live;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import app.account2.SessionManager;
import app.chat.util.ChatHelper;
import app.common.constants.PermissionConstants;

import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import com.galtavik.happy.module.live.fragment.AnchorVideoChatFragment;
import com.galtavik.happy.module.login.MiLoginActivity;
import com.galtavik.happy.module.mine.SignedInTest;
import com.topu.livechat.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.State;

/** Calls on the anchor's side (job L2). */
public class AnchorCallTest extends SignedInTest {

    /** Signs in with the anchor's account (role 1, or 101 for quick chat) through the login screen. */
    public static void signInAs(State.Account anchor, int role) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        MiLoginActivity.startLoginNewTask(app, "test");
        MiLoginActivity login = Robolectric.buildActivity(MiLoginActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        login.findViewById(R.id.view_account_login).performClick();
        await(() -> login.getSupportFragmentManager().findFragmentByTag("AccountLoginDialog") != null);
        Dialog dialog = ((DialogFragment) login.getSupportFragmentManager().findFragmentByTag("AccountLoginDialog")).getDialog();
        ((EditText) dialog.findViewById(R.id.et_id)).setText(anchor.id);
        ((EditText) dialog.findViewById(R.id.et_password)).setText(anchor.password);
        dialog.findViewById(R.id.view_login).performClick();
        await(() -> anchor.jid.equals(SessionManager.getJid()) && ChatHelper.getConnection().isAuthenticated()
                && SessionManager.getInstance().getRole() == role);
    }

    /** L2: a user calls the anchor; the ringing screen's answer button accepts and the call connects. */
    @Test
    public void answerAnIncomingCall() throws Exception {
        State.Account anchor = servers.state.account("anchor1002"), caller = servers.state.account("u2001");
        shadowOf(app).grantPermissions(PermissionConstants.mediaPermissions);
        signInAs(anchor, 1);
        shadowOf(app).clearNextStartedActivities();
        int calls = anchor.calls;
        servers.peer.dial(caller.jid, anchor.jid);
        Intent[] ring = new Intent[1];
        await(() -> (ring[0] = shadowOf(app).getNextStartedActivity()) != null
                && new ComponentName(app, MiLiveActivity.class).equals(ring[0].getComponent()));
        ActivityController<MiLiveActivity> live = Robolectric.buildActivity(MiLiveActivity.class, ring[0]).setup();
        try {
            await(() -> live.get().currentFragment instanceof AnchorVideoChatFragment && live.get().currentFragment.isResumed());
            AnchorVideoChatFragment call = (AnchorVideoChatFragment) live.get().currentFragment;
            call.getView().findViewById(R.id.iv_action).performClick();
            await(() -> call.callMode == LiveState.CONVERSATION);
            assertTrue("busy".equals(anchor.status));
            XMPPCallManager.shared().sendRtcTerminate(ring[0].getStringExtra("callid"));
            await(() -> anchor.calls == calls + 1);
        } finally {
            servers.peer.release(caller.jid);
        }
    }
}
