package com.galtavik.happy.module.greet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import co.weldania.core.dao.DaoCore;

import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.home.HomeViewPager;
import com.galtavik.happy.module.home.NewHomeActivity;
import com.galtavik.happy.module.messages.MessagesFragment;
import com.galtavik.happy.module.mine.SignedInTest;
import com.galtavik.happy.module.splash.MiSplashActivity;
import com.topu.livechat.R;

import java.time.Duration;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.StandInRunner;
import standin.StandIns;

/** After sign-in the splash opens the greet screen; "Say hi" sends each host its greeting and opens home, whose Messages tab names each host. */
@RunWith(StandInRunner.class)
public class MiGreetActivityTest {
    @ClassRule
    public static StandIns servers = new StandIns();

    @Test
    public void sayHiGreetsEachHostAndOpensHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Emptied so the first intent read afterwards is one the splash started.
        shadowOf(app).clearNextStartedActivities();
        Robolectric.buildActivity(MiSplashActivity.class, new Intent(Intent.ACTION_MAIN).setClassName(app,
                MiSplashActivity.class.getName())).setup();
        Intent greet = null;
        // Up to 300 rounds, each about 100 ms of real time plus 100 ms of looper time, before
        // giving up.
        for (int i = 0; i < 300 && greet == null; i++) {
            idle();
            greet = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("the splash opened no screen", greet);
        assertEquals(MiGreetActivity.class.getName(), greet.getComponent().getClassName());
        VCProto.UserAutoGreetResponse hosts = greet.getParcelableExtra("greet_list");
        assertTrue(hosts.msgToAnchor.length > 0);

        MiGreetActivity screen = Robolectric.buildActivity(MiGreetActivity.class, greet).setup().get();
        // One row per greeted host.
        assertEquals(hosts.msgToAnchor.length, screen.binding.recyclerView.getAdapter().getItemCount());
        screen.findViewById(R.id.start_greet_anchor).performClick();

        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(NewHomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        for (VCProto.MsgToAnchor host : hosts.msgToAnchor) {
            boolean sent = false;
            // Up to 100 rounds per host, until a stored message has the host's text, status 2 and
            // a thread whose entity id is the host's jid.
            for (int i = 0; i < 100 && !sent; i++) {
                idle();
                // Integer.valueOf(2).equals avoids unboxing, so a message with a null status
                // counts as not sent instead of throwing.
                sent = DaoCore.daoSession.getMessageDao().loadAll().stream().anyMatch(m -> host.msgContent.equals(m.getTextString())
                        && Integer.valueOf(2).equals(m.getStatus()) && host.jid.equals(m.getThread().getEntityID()));
            }
            assertTrue("no greeting sent to " + host.jid, sent);
        }

        // The Messages tab names each greeted host on first sight.
        NewHomeActivity homeScreen = Robolectric.buildActivity(NewHomeActivity.class, home).setup().get();
        // Selects the tab by the menu item at INDEX_MESSAGE rather than by a fixed item id.
        homeScreen.binding.bottomNavigation.setSelectedItemId(homeScreen.binding.bottomNavigation.getMenu().getItem(HomeViewPager.INDEX_MESSAGE).getItemId());
        idle();
        View rows = ((MessagesFragment) homeScreen.viewPager.getCurrentFragment()).binding.viewPager.conversationsFragment.getView();
        for (VCProto.MsgToAnchor host : hosts.msgToAnchor) {
            // Up to 50 rounds until the conversation list's text holds the nickname with a bar on
            // each side.
            for (int i = 0; i < 50 && !SignedInTest.texts(rows).contains("|" + host.vcard.nickName + "|"); i++) {
                idle();
            }
            assertTrue(SignedInTest.texts(rows), SignedInTest.texts(rows).contains("|" + host.vcard.nickName + "|"));
        }
    }

    private static void idle() throws InterruptedException {
        // Real sleep lets worker threads progress; idleFor then moves the paused looper clock on
        // and runs the tasks that came due.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
