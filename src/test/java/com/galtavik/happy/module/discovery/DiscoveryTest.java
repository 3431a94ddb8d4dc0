package com.galtavik.happy.module.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtavik.happy.module.home.NewHomeActivity;
import com.galtavik.happy.module.mine.MiUserDetailActivity;
import com.galtavik.happy.module.mine.SignedInTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Anchor lists (discovery tab, superstars, followed); a row opens the anchor's profile. */
public class DiscoveryTest extends SignedInTest {
    @Test
    public void anchorRowOpensTheProfile() throws Exception {
        NewHomeActivity home = Robolectric.buildActivity(NewHomeActivity.class, new Intent(app, NewHomeActivity.class)).setup().get();
        AnchorListFragment[] list = new AnchorListFragment[1];
        await(() -> (list[0] = find(home.getSupportFragmentManager(), AnchorListFragment.class)) != null && list[0].hasAnchors());
        String jid = openRow(list[0].binding.list, 0);
        assertTrue(jid, servers.state.account(jid).isAnchor());
    }

    /** The superstar list (hosted here: no screen of the app adds it) loads the stars; a row opens a star's profile. */
    @Test
    public void superstarRowOpensTheProfile() throws Exception {
        AnchorListStarFragment stars = new AnchorListStarFragment();
        android.os.Bundle args = new android.os.Bundle();
        args.putString("source", "star");
        stars.setArguments(args);
        host(stars);
        await(stars::hasData);
        assertTrue(servers.state.account(openRow(stars.binding.recyclerView, 1)).superstar > 0);
    }

    /** The followed list (hosted here: no screen of the app adds it) shows the anchor the user follows; her row opens her profile. */
    @Test
    public void followedAnchorRowOpensTheProfile() throws Exception {
        me.following.add(ANCHOR);
        AnchorListFragment2 followed = new AnchorListFragment2();
        host(followed);
        await(() -> followed.binding != null && followed.binding.list.getAdapter().items != null && !followed.binding.list.getAdapter().items.isEmpty());
        assertEquals(ANCHOR, openRow(followed.binding.list, 0));
    }

    private void host(Fragment fragment) {
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    /** Taps row index under list (the star list's row 0 is its header); the jid of the profile it opened. */
    private String openRow(android.view.View list, int index) throws Exception {
        RecyclerView rows = rows(list);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > index);
        rows.scrollToPosition(index);
        await(() -> rows.findViewHolderForAdapterPosition(index) != null);
        shadowOf(app).clearNextStartedActivities();
        rows.findViewHolderForAdapterPosition(index).itemView.performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(MiUserDetailActivity.class.getName(), open.getComponent().getClassName());
        return open.hasExtra("jid") ? open.getStringExtra("jid") : open.<com.galtavik.happy.model.UserProfile>getParcelableExtra("user").getJId();
    }

    static RecyclerView rows(android.view.View root) {
        for (int i = 0; !(root instanceof RecyclerView) && root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            RecyclerView found = rows(((android.view.ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return root instanceof RecyclerView ? (RecyclerView) root : null;
    }

    /** The first resumed fragment of this class under fm, searched through child fragments. */
    static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment fragment : fm.getFragments()) {
            if (type.isInstance(fragment) && fragment.isResumed()) {
                return type.cast(fragment);
            }
            T child = fragment.isAdded() ? find(fragment.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
