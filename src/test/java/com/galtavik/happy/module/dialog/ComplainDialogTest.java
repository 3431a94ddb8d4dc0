/*
 * Opens the chat with ANCHOR once the session's main info has loaded and taps the chat's feedback
 * prompt, which opens the complaint dialog. It picks the dialog's first tag, types a reason and
 * submits. It then waits for the server to record the complaint and checks who sent it, who it is
 * about and its text.
 */
package com.galtavik.happy.module.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.account2.SessionManager;
import app.animation.MessageChatFragment;

import com.galtavik.happy.module.chat.MiMessageChatActivity;
import com.galtavik.happy.module.mine.SignedInTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Complaining about a chat message (the chat's feedback prompt opens the dialog) sends tag and text to the server. */
public class ComplainDialogTest extends SignedInTest {
    @Test
    public void complaintReachesTheServer() throws Exception {
        await(() -> SessionManager.getInstance().getMainInfo() != null);
        Intent intent = new Intent(app, MiMessageChatActivity.class).putExtra("TARGET_JID", ANCHOR).putExtra("SOURCE", "message").putExtra("origin", "messages");
        ActivityController<MiMessageChatActivity> chat = Robolectric.buildActivity(MiMessageChatActivity.class, intent).setup();
        MessageChatFragment fragment = (MessageChatFragment) chat.get().contentFragment;
        fragment.binding.dataHolder.textView.performClick();
        // Running the main looper's pending tasks commits the dialog's fragment transaction, so
        // findFragmentByTag finds it with its binding set.
        shadowOf(Looper.getMainLooper()).idle();
        ComplainDialogFragment complain = (ComplainDialogFragment) fragment.getParentFragmentManager().findFragmentByTag("MessageComplainDialog");
        complain.binding.tagContainer.getChildAt(0).performClick();
        complain.binding.inputView.setText("rude words");
        // Clicking countView submits the complaint here.
        complain.binding.countView.performClick();
        await(() -> !servers.state.complaints.isEmpty());
        String[] sent = servers.state.complaints.get(0);
        // Only fields 0, 1 and 4 of the recorded complaint are compared: sender jid, target jid
        // and typed text.
        assertEquals(me.jid + "|" + ANCHOR + "|rude words", sent[0] + "|" + sent[1] + "|" + sent[4]);
        // The chat activity is torn down so it does not outlive the test.
        chat.pause().stop().destroy();
    }
}
