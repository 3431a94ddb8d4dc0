/*
 * Each test opens MiUserDetailActivity through its own launch method, builds it from the intent
 * that call started, and waits until the anchor fragment has a profile and media URLs. From there
 * the tests click the follow button and a banner page, submit report-and-block from the report
 * dialog, and confirm work info. Outcomes are read from the account record the server holds
 * (following, reports, workConfirmed), from the blocking service, or from the next started
 * activity.
 */
package com.galtavik.happy.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import app.account2.SessionManager;
import app.chat.util.ChatHelper;

import com.galtavik.happy.module.dialog.ReportDialogFragment;
import com.galtavik.happy.module.live.MiVideoPhotoActivity;
import com.topu.livechat.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** A user views an anchor's profile, follows her, opens her video, reports and blocks her. */
public class UserDetailTest extends SignedInTest {
    @Test
    public void viewAnchorFollowAndOpenVideo() throws Exception {
        UserDetailAnchorFragment fragment = openProfile();
        assertTrue(texts(fragment.getView()), texts(fragment.getView()).contains("Mia"));

        // The chat bar's like button acts as follow; the server-side following set is polled until
        // the request lands.
        View follow = fragment.binding.chatBar.binding.likeButton;
        follow.performClick();
        await(() -> me.following.contains(ANCHOR));

        // The banner layout's first child is taken as the pager, and its first page is clicked.
        ViewGroup pager = (ViewGroup) fragment.binding.bannerLayout.getChildAt(0);
        pager.getChildAt(0).performClick();
        assertEquals(MiVideoPhotoActivity.class.getName(), started());
    }

    /** The report icon opens the report dialog; "report and block" reports her and puts her on the block list. */
    @Test
    public void reportAndBlockAnchor() throws Exception {
        UserDetailAnchorFragment fragment = openProfile();
        // The toolbar's confirm view is the report icon on this screen.
        fragment.binding.toolbar.confirmView.performClick();
        // Running the looper commits the dialog fragment transaction, so findFragmentByTag can see
        // it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ReportDialogFragment report = (ReportDialogFragment) fragment.getParentFragmentManager().findFragmentByTag("ReportFragment");
        report.binding.editText.setText("spam");
        // hintView is the report-and-block action; the typed reason must already be in the text
        // field.
        report.binding.hintView.performClick();
        // Both the stored report and the block must hold before the report text is checked.
        await(() -> !me.reports.isEmpty() && ChatHelper.getBlockingService().isBlocked(ANCHOR));
        // The first stored report must name ANCHOR's JID and carry the typed reason.
        assertTrue(me.reports.get(0), me.reports.get(0).contains(ANCHOR) && me.reports.get(0).contains("spam"));
    }

    /** Where main info asks for work info, an unconfirmed one offers its confirm button, and a tap confirms it. */
    @Test
    public void unconfirmedWorkInfoCanBeConfirmed() throws Exception {
        // mainInfo_ is only set once main info has loaded; writing the field earlier would fail on
        // null.
        await(() -> SessionManager.getInstance().getMainInfo() != null);
        // The value is written into the session's cached main info before the profile opens, so
        // the fragment reads it on load.
        SessionManager.getInstance().mainInfo_.authorizationType = 1;
        UserDetailAnchorFragment fragment = openProfile();
        await(() -> fragment.binding.userItemView.isEnabled());
        fragment.binding.userItemView.performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        // The confirm button only shows for unconfirmed work info.
        assertEquals(View.VISIBLE, popup.findViewById(R.id.view_check).getVisibility());
        popup.findViewById(R.id.view_confirm).performClick();
        await(() -> me.workConfirmed);
    }

    /**
     * launch needs an Activity, so a throwaway one is built; the captured intent then builds the
     * real screen with the extras launch puts.
     */
    private UserDetailAnchorFragment openProfile() throws Exception {
        MiUserDetailActivity.launch(Robolectric.buildActivity(android.app.Activity.class).setup().get(), ANCHOR, "test", "test");
        Intent intent = shadowOf(app).getNextStartedActivity();
        MiUserDetailActivity activity = Robolectric.buildActivity(MiUserDetailActivity.class, intent).setup().get();
        UserDetailAnchorFragment fragment = (UserDetailAnchorFragment) activity.currentFragment;
        await(() -> fragment.userProfile != null && fragment.lastMediaUrls != null);
        return fragment;
    }
}
