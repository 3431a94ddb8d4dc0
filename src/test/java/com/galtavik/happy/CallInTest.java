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

import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import com.galtavik.happy.module.live.LiveState;
import com.galtavik.happy.module.live.MiLiveActivity;
import com.galtavik.happy.module.login.MiLoginActivity;
import com.galtavik.happy.module.mine.SignedInTest;
import com.topu.livechat.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import standin.State;

/** S2: an incoming call wakes the app up through the chat layer's call-in broadcast (MiApp's receiver). */
public class CallInTest extends SignedInTest {

    /** A user calls an online anchor: the live screen opens ringing for that call. */
    @Test
    public void callToAnOnlineAnchorOpensTheRingingScreen() throws Exception {
        State.Account anchor = servers.state.account("anchor1002");
        MiLoginActivity.startLoginNewTask(app, "test");
        MiLoginActivity login = Robolectric.buildActivity(MiLoginActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        login.findViewById(R.id.view_account_login).performClick();
        await(() -> login.getSupportFragmentManager().findFragmentByTag("AccountLoginDialog") != null);
        Dialog dialog = ((DialogFragment) login.getSupportFragmentManager().findFragmentByTag("AccountLoginDialog")).getDialog();
        ((EditText) dialog.findViewById(R.id.et_id)).setText(anchor.id);
        ((EditText) dialog.findViewById(R.id.et_password)).setText(anchor.password);
        dialog.findViewById(R.id.view_login).performClick();
        await(() -> anchor.jid.equals(SessionManager.getJid()) && anchor.jid.equals(ChatHelper.getAuthService().getCurrentUserEntityID())
                && ChatHelper.getConnection().isAuthenticated()
                && SessionManager.getInstance().getRole() == 1);
        shadowOf(app).clearNextStartedActivities();
        String sid = null;
        try {
            servers.peer.dial("u2001", anchor.jid);
            Intent[] ring = new Intent[1];
            await(() -> (ring[0] = shadowOf(app).getNextStartedActivity()) != null
                    && new ComponentName(app, MiLiveActivity.class).equals(ring[0].getComponent()));
            sid = ring[0].getStringExtra("callid");
            assertEquals(LiveState.RING, ring[0].getSerializableExtra("EXTRA_CONVER_STATE"));
            assertTrue(XMPPCallManager.shared().getCallById(sid).getCaller().startsWith("u2001@localhost"));
        } finally {
            if (sid != null) {
                XMPPCallManager.shared().sendCallReject(sid);
            }
            servers.peer.release("u2001");
        }
    }
}
