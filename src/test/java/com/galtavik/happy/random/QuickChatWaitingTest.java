package com.galtavik.happy.random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import app.account2.SessionManager;

import com.galtavik.happy.module.billing.BillingTestSupport;
import com.galtavik.happy.module.mine.MineFragment;
import com.galtavik.happy.module.mine.SignedInTest;
import com.topu.livechat.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import standin.State;

/** The quick-chat anchor's waiting mode. */
public class QuickChatWaitingTest extends SignedInTest {

    /**
     * A quick-chat anchor signs in and lands on the quick-chat home; its start button puts the
     * anchor in the server's match queue through the waiting service, where she stays waiting while
     * the screen lays out (past the match service's answer time); stop takes her out.
     */
    @Test
    public void startAndStopWaiting() throws Exception {
        State.Account anchor = servers.state.account("anchor1003");
        BillingTestSupport.signIn(anchor.id, anchor.password, anchor.jid);
        await(() -> SessionManager.getInstance().getRole() == 101);
        Intent[] home = new Intent[1];
        await(() -> (home[0] = shadowOf(app).getNextStartedActivity()) != null
                && MiQcHomeActivity.class.getName().equals(home[0].getComponent().getClassName()));
        MiQcHomeActivity activity = Robolectric.buildActivity(MiQcHomeActivity.class, home[0]).setup().get();
        await(() -> activity.findViewById(R.id.tv_qc_start) != null);
        // The system starts the waiting service the screen asked for.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(MiQCWaitingService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(MiQCWaitingService.class, service).create().startCommand(0, 1);

        activity.findViewById(R.id.tv_qc_start).performClick();
        await(() -> servers.services.matching.containsKey(anchor.jid));
        idle(5000);
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        assertTrue(servers.services.matching.containsKey(anchor.jid));
        activity.findViewById(R.id.ll_qc_top_stop).performClick();
        await(() -> !servers.services.matching.containsKey(anchor.jid));
    }

    /** The quick-chat home's third bottom tab (Me) shows the anchor's own profile page. */
    @Test
    public void meTabShowsTheProfilePage() throws Exception {
        State.Account anchor = servers.state.account("anchor1003");
        BillingTestSupport.signIn(anchor.id, anchor.password, anchor.jid);
        await(() -> SessionManager.getInstance().getRole() == 101);
        MiQcHomeActivity activity = Robolectric.buildActivity(MiQcHomeActivity.class).setup().get();
        ((ViewGroup) activity.binding.bottomView.getChildAt(0)).getChildAt(2).performClick();
        idle(500);
        assertTrue(activity.binding.homePager.getCurrentFragment() instanceof MineFragment);
    }
}
