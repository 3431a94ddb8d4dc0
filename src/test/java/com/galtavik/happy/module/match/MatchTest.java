package com.galtavik.happy.module.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.account2.SessionManager;
import app.chat.util.ChatHelper;
import app.common.constants.PermissionConstants;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.MatchButtonBinding;

import com.galtavik.happy.module.splash.MiSplashActivity;
import com.galtavik.happy.ui.widgets.HeadItem;
import com.galtavik.happy.ui.widgets.MatchImageView;
import com.galtavik.happy.random.MiRandomMatchActivity;
import com.topu.livechat.R;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.StandInRunner;
import standin.StandIns;
import standin.State;

/** The match tab against the stand-in servers. */
@RunWith(StandInRunner.class)
public class MatchTest {
    /**
     * Being static, the one StandIns instance and its state serve every test in the class.
     */
    @ClassRule
    public static StandIns servers = new StandIns();

    /** Signs a visitor in as the app does at start (splash, HTTP login, XMPP login), with camera and microphone granted. */
    static State.Account signIn(State state) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PermissionConstants.mediaPermissions);
        // Launching the splash activity as a main-action intent is what starts the sign-in; setup
        // takes it through to resumed.
        Robolectric.buildActivity(MiSplashActivity.class, new Intent(Intent.ACTION_MAIN).setClassName(app,
                MiSplashActivity.class.getName())).setup();
        await(() -> SessionManager.getJid() != null && state.account(SessionManager.getJid()) != null
                && ChatHelper.getConnection().isAuthenticated());
        // Clears the activities the splash started, so later getNextStartedActivity calls see only
        // those a test causes.
        shadowOf(app).clearNextStartedActivities();
        return state.account(SessionManager.getJid());
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Each round sleeps 100 ms so that other threads can progress, then idles the paused main
        // looper for 100 ms. At most 300 rounds are run, about 30 s of wall time.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // The condition is checked once more after the loop, so one that became true in the last
        // round still passes.
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The list tab shows the online anchors of match_anchor_list_hot; the random button opens random match. */
    @Test
    public void matchTabListsOnlineAnchorsAndOpensRandomMatch() throws Exception {
        signIn(servers.state);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MatchTabsFragment tabs = new MatchTabsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tabs).commitNow();
        // Both child fragments, the list and the random tab, must exist before either is looked
        // up.
        await(() -> tabs.getChildFragmentManager().getFragments().size() == 2);
        MatchListFragment list = (MatchListFragment) tabs.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MatchListFragment).findFirst().get();
        // The test marks the list as visible itself, and only then waits for its adapter to fill.
        list.onUserVisibleChanged(true);
        await(() -> list.adapter != null && list.adapter.getItemCount() > 0);
        List<String> jids = new ArrayList<>();
        // Items can include rows other than anchors; only MatchAnchorItem rows are collected, in
        // list order.
        for (Object item : list.adapter.items) {
            if (item instanceof MatchAnchorItem) {
                jids.add(((MatchAnchorItem) item).anchorInfo.jid);
            }
        }
        // The order is compared exactly, so the list must keep the server's order.
        assertEquals(List.of("anchor1001@localhost", "anchor1002@localhost"), jids);

        MatchRandomFragment random = (MatchRandomFragment) tabs.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MatchRandomFragment).findFirst().get();
        ((MatchButtonBinding) random.binding).button.performClick();
        // Read right after the click with no wait, so the button must start the activity at once.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MiRandomMatchActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("discover_button", next.getStringExtra("source"));
    }

    /** The random tab's floating heads are loaded once; a resize (rotation, keyboard) adds none. */
    @Test
    public void matchHeadsLoadOnceAcrossResizes() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MatchImageView heads = new MatchImageView(host);
        host.setContentView(heads);
        // Lets the tasks posted while attaching run before the view is laid out.
        shadowOf(Looper.getMainLooper()).idle();
        // A portrait layout followed by the swapped landscape one acts as a resize.
        heads.layout(0, 0, 720, 1280);
        heads.layout(0, 0, 1280, 720);
        await(() -> MatchImageView.getHeadItemList(heads).size() >= 6);
        // The extra second leaves time for any second load to add heads, so exactly 6 afterwards
        // shows that none was added.
        Thread.sleep(1000);
        assertEquals(6, MatchImageView.getHeadItemList(heads).size());
    }

    /** A head first calculated while the view is not shown is placed once the view shows. */
    @Test
    public void headCalculatedWhileHiddenIsPlacedWhenShown() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MatchImageView heads = new MatchImageView(host);
        heads.loadHead(List.of(R.drawable.head_1));
        // Runs the view's own handler thread so that the head is calculated before the view is
        // marked visible.
        shadowOf(MatchImageView.getThreadHandler(heads).getLooper()).idle();
        HeadItem head = MatchImageView.getHeadItemList(heads).get(0);
        // Called directly, as the window would call it, to switch the view to shown.
        heads.onWindowVisibilityChanged(View.VISIBLE);
        // The head counts as placed once its image view has become a child of heads.
        await(() -> head.image.getParent() == heads);
    }
}
