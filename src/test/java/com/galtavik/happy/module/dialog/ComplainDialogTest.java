package com.galtavik.happy.module.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import app.account2.SessionManager;

import com.galtavik.happy.module.mine.SignedInTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/** M6: complaining about a chat message (the dialog is shown here: no screen of the app opens it) sends tag and text to the server. */
public class ComplainDialogTest extends SignedInTest {
    @Test
    public void complaintReachesTheServer() throws Exception {
        await(() -> SessionManager.getInstance().getMainInfo() != null);
        ComplainDialogFragment complain = new ComplainDialogFragment();
        Bundle args = new Bundle();
        args.putString("target_jid", ANCHOR);
        complain.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        complain.show(host.getSupportFragmentManager(), "ComplainDialogFragment");
        shadowOf(Looper.getMainLooper()).idle();
        complain.binding.tagContainer.getChildAt(0).performClick();
        complain.binding.inputView.setText("rude words");
        complain.binding.countView.performClick();
        await(() -> !servers.state.complaints.isEmpty());
        String[] sent = servers.state.complaints.get(0);
        assertEquals(me.jid + "|" + ANCHOR + "|rude words", sent[0] + "|" + sent[1] + "|" + sent[4]);
    }
}
