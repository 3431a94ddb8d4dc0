/*
 * Starts home and makes ActivityManager report home as the top activity. The peer then sends two
 * popup manager messages in turn. The first has a non-empty action, and its dialog's action button
 * must open the profile editor. The second has an empty action; its dialog's button must only
 * dismiss it. Each step waits for the dialog and its view, then checks the title and body are
 * among its texts.
 */
package com.galtavik.happy.module.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.galtavik.happy.module.home.NewHomeActivity;
import com.galtavik.happy.module.mine.SignedInTest;
import com.galtavik.happy.module.mine.edit.MiUserEditActivity;
import com.topu.livechat.R;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** A manager message that arrives over home shows its result dialog: a refusal offers the profile editor, a success only closes. */
public class ManagerMessageDialogsTest extends SignedInTest {
    @Test
    public void managerResultsShowOverHome() throws Exception {
        NewHomeActivity.start(app);
        ActivityController<NewHomeActivity> controller = Robolectric.buildActivity(NewHomeActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        NewHomeActivity home = controller.get();
        try {
            // A single running task is reported, with home as its top activity, as if home were in
            // front of the user.
            ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
            task.topActivity = new ComponentName(app, NewHomeActivity.class);
            shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
            // Clearing started activities ensures that started() later sees only what the dialog's
            // button launches.
            shadowOf(app).clearNextStartedActivities();

            // The refusal carries the non-empty action "a2", and the failure dialog is expected
            // for it.
            send("m1", "Photo refused", "Your photo shows no face", "a2");
            await(() -> dialog(home) instanceof ManagerMessageFailDialog && dialog(home).getView() != null);
            String shown = texts(dialog(home).getView());
            // Each expected string ends with the | separator, so it must match a whole text, not
            // the start of a longer one.
            assertTrue(shown, shown.contains("Photo refused|") && shown.contains("Your photo shows no face|"));
            dialog(home).getView().findViewById(R.id.tv_action).performClick();
            assertEquals(MiUserEditActivity.class.getName(), started());

            // An empty action is expected to give the success dialog instead.
            send("m2", "Photo approved", "Your photo is live", "");
            await(() -> dialog(home) instanceof ManagerMessageSuccessDialog && dialog(home).getView() != null);
            ManagerMessageSuccessDialog success = (ManagerMessageSuccessDialog) dialog(home);
            shown = texts(success.getView());
            assertTrue(shown, shown.contains("Photo approved|") && shown.contains("Your photo is live|"));
            success.getView().findViewById(R.id.tv_action).performClick();
            // The wait ends when the success dialog has been removed from its fragment manager.
            await(() -> !success.isAdded());
        } finally {
            controller.pause().stop().destroy();
        }
    }

    /**
     * Message XML and JSON are built by plain concatenation with no escaping, so arguments must
     * not contain quotes, angle brackets or ampersands. The body goes into both the body element
     * and the text field; type 18 with message-pop true is the payload the dialogs are expected
     * for.
     */
    private void send(String id, String title, String body, String action) throws Exception {
        servers.peer.connect(ANCHOR).send("<message to='" + me.jid + "' type='chat' id='" + id + "'><body>" + body + "</body>"
                + "<data xmlns='urn:weldania:message' type='18'>{\"text\":\"" + body + "\",\"message-title\":\"" + title
                + "\",\"text-action\":\"" + action + "\",\"message-pop\":true}</data></message>");
    }

    /**
     * Both the failure and the success dialog are found under this one tag; callers tell them
     * apart with instanceof.
     */
    private static Fragment dialog(NewHomeActivity home) {
        return home.getSupportFragmentManager().findFragmentByTag("SuccessManagerMessageDialog");
    }
}
