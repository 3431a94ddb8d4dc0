/*
 * Opens the ranking screen and takes the first page of its tab fragment as the charm list. It
 * waits until the list's header binding exists and is visible, then taps the header avatar. It
 * expects a user-detail screen to start and the header text to match the nickname of the account
 * whose jid that intent carries.
 */
package com.galtavik.happy.module.rank;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.galtavik.happy.module.mine.MiUserDetailActivity;
import com.galtavik.happy.module.mine.SignedInTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The rankings open on the charm list, which loads at once; its top anchor opens her profile. */
public class RankTest extends SignedInTest {
    @Test
    public void charmListLoadsAndOpensTheTopAnchor() throws Exception {
        RankActivity rank = Robolectric.buildActivity(RankActivity.class, new Intent(app, RankActivity.class)).setup().get();
        MiRankFragment tabs = (MiRankFragment) rank.getSupportFragmentManager().findFragmentById(com.topu.livechat.R.id.container);
        RankCharmFragment charms = (RankCharmFragment) tabs.pages.get(0);
        // The binding is checked for null first because it is not set until the list has loaded.
        await(() -> charms.headerBinding != null && charms.headerBinding.getRoot().getVisibility() == View.VISIBLE);
        charms.headerBinding.avatarImage.performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(MiUserDetailActivity.class.getName(), open.getComponent().getClassName());
        // The jid extra of the started intent is looked up in server state, so this ties the
        // header's text to the same anchor the tap opened.
        assertEquals(servers.state.account(open.getStringExtra("jid")).nickName, charms.headerBinding.heightText.getText().toString());
    }
}
