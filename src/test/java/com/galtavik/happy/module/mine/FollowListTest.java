/*
 * Puts ANCHOR on the account's server-side following list, opens the following screen with a
 * "count" extra of "1", and polls the list's shown text for her name.
 */
package com.galtavik.happy.module.mine;


import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The following list shows the accounts from the follow service. */
public class FollowListTest extends SignedInTest {
    @Test
    public void followingListShowsFollowedAnchor() throws Exception {
        me.following.add(ANCHOR);
        MiFollowingActivity activity = Robolectric.buildActivity(MiFollowingActivity.class,
                new Intent(app, MiFollowingActivity.class).putExtra("count", "1")).setup().get();
        await(() -> texts(activity.binding.listView).contains("Mia"));
    }
}
