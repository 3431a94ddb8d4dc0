/*
 * Walks the app-rating screens under Robolectric on the signed-in base, following each hop the
 * same way: take the next intent the shadow application started, build that activity from it, and
 * click the view that leads onward. Setup clears the static shown flag and makes a store intent
 * resolvable, so the store intent fired at the end can be matched with filterEquals. The flag is
 * cleared again after each test, so the order of tests doesn't matter.
 */
package com.galtavik.happy.module.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.mine.MiUserDetailActivity;
import com.galtavik.happy.module.mine.SignedInTest;
import com.galtavik.happy.module.mine.UserDetailAnchorFragment;

import app.account2.SessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The app-rating prompts: back on an anchor's profile the enjoy prompt leads a happy user to the store; the timed prompt opens the star rating. */
public class RatingPromptsTest extends SignedInTest {
    /**
     * Compared with filterEquals, which matches action, data, package, type, component and
     * categories but ignores extras.
     */
    private Intent store;

    @Before
    public void freshPromptAndStore() {
        // sharedState is static: a prompt shown by an earlier test would otherwise keep the enjoy
        // prompt from appearing here.
        RatingStateHolder.sharedState.shown = false;
        store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.topu.livechat")).setPackage("com.android.vending");
        // With this entry the shadow package manager resolves the store intent to an activity in
        // the store package; without it nothing resolves.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.android.vending";
        info.activityInfo.name = "Store";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(store, info);
    }

    @After
    public void promptShownOnce() {
        RatingStateHolder.sharedState.shown = false;
    }

    @Test
    public void enjoyPromptAfterProfileLeadsToStore() throws Exception {
        // Launched from a throwaway activity; the profile intent is then read back from the
        // application's started-activity queue.
        MiUserDetailActivity.launch(Robolectric.buildActivity(android.app.Activity.class).setup().get(), ANCHOR, "test", "test");
        MiUserDetailActivity profile = Robolectric.buildActivity(MiUserDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        UserDetailAnchorFragment fragment = (UserDetailAnchorFragment) profile.currentFragment;
        // A return to the profile is simulated with request and result code 0 and no data; that
        // return is what triggers the enjoy prompt.
        fragment.onActivityResult(0, 0, null);
        Intent enjoy = shadowOf(app).getNextStartedActivity();
        assertEquals(MiRateEnjoyActivity.class.getName(), enjoy.getComponent().getClassName());
        assertEquals("details", enjoy.getStringExtra("source"));
        // A second return must start nothing, because the first prompt set the shared shown flag.
        fragment.onActivityResult(0, 0, null);
        assertNull("shown once", started());

        MiRateEnjoyActivity enjoyScreen = Robolectric.buildActivity(MiRateEnjoyActivity.class, enjoy).setup().get();
        // The right-hand choice on the enjoy screen leads to the five-star screen.
        enjoyScreen.binding.rightView.performClick();
        Intent fiveStars = shadowOf(app).getNextStartedActivity();
        assertEquals(MiRate5starActivity.class.getName(), fiveStars.getComponent().getClassName());
        MiRate5starActivity fiveStarScreen = Robolectric.buildActivity(MiRate5starActivity.class, fiveStars).setup().get();
        // This tap must both fire the store intent and finish the five-star screen.
        fiveStarScreen.binding.contentText.performClick();
        Intent market = shadowOf(app).getNextStartedActivity();
        assertTrue(market.filterEquals(store));
        assertTrue(fiveStarScreen.isFinishing());
    }

    @Test
    public void timedPromptOpensStarRating() throws Exception {
        await(() -> SessionManager.getInstance().getMainInfo() != null);
        // A live screen that the rating flow must leave running; the last assertion checks that
        // only the rating screen finishes.
        MiConnectConflictActivity shown = Robolectric.buildActivity(MiConnectConflictActivity.class).setup().get();
        VCProto.RatingInfo info = new VCProto.RatingInfo();
        // The consumer is called directly with 0L, as a timer tick would call it, with an empty
        // RatingInfo.
        new RatingShowConsumer(info).accept(0L);
        Intent rating = shadowOf(app).getNextStartedActivity();
        assertEquals(MiRatingActivity.class.getName(), rating.getComponent().getClassName());
        MiRatingActivity screen = Robolectric.buildActivity(MiRatingActivity.class, rating).setup().get();
        // Five stars are chosen before the second action, which then opens the store.
        screen.binding.star5.performClick();
        screen.binding.secondAction.performClick();
        assertTrue(shadowOf(app).getNextStartedActivity().filterEquals(store));
        assertTrue(screen.isFinishing() && !shown.isFinishing());
    }
}
