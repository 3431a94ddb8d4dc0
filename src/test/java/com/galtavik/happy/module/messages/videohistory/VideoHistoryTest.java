/*
 * Hosts the call-history tab in a bare FragmentActivity and inspects the pages held in the tab's
 * child fragment manager, polling because pages and their adapters appear asynchronously. One test
 * records a call in the process-wide VideoHistoryCache, waits for the page whose matchOnly is
 * false to list it, then binds and clicks the first row and expects the profile screen. The other
 * reloads the shared history data for a user with no calls and waits until two pages show their
 * empty view, then checks that each view's text is only the empty-history string.
 */
package com.galtavik.happy.module.messages.videohistory;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.EmptyListBinding;
import app.history.VideoHistoryData;

import co.weldania.core.dao.VideoHistoryInfo;

import com.galtavik.happy.module.live.VideoHistoryCache;
import com.galtavik.happy.module.mine.MiUserDetailActivity;
import com.galtavik.happy.module.mine.SignedInTest;
import com.topu.livechat.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** The video-call history tab of the messages screen. */
public class VideoHistoryTest extends SignedInTest {
    /** A call recorded at its end shows in the history tab (pages live in the tab's child fragment manager); tapping the row opens the caller's profile. */
    @Test
    public void recordedCallListedAndOpensProfile() throws Exception {
        // A bare FragmentActivity keeps the home screen out of the test; commitNow attaches the
        // tab synchronously, so its child fragments can start before the call is recorded.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MiHistoryFragment tab = new MiHistoryFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // The call is keyed by ANCHOR's JID, so tapping its row should open her profile.
        VideoHistoryInfo call = new VideoHistoryInfo();
        call.setJId(ANCHOR);
        call.setVideoType(1);
        call.setSource("chat");
        call.setVideoStartTime(System.currentTimeMillis());
        VideoHistoryCache.INSTANCE.addHistory(call);
        // A one-element array lets the lambda store the found page, because a lambda can only
        // capture effectively final locals.
        VideoHistoryFragment[] calls = new VideoHistoryFragment[1];
        await(() -> {
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                // Only the page with matchOnly false is kept; if several qualify, the last one in
                // the fragment list wins.
                if (page instanceof VideoHistoryFragment && !((VideoHistoryFragment) page).matchOnly) {
                    calls[0] = (VideoHistoryFragment) page;
                }
            }
            // Checked in order: the page exists, its adapter is created, and it has at least one
            // row.
            return calls[0] != null && calls[0].adapter != null && calls[0].adapter.getItemCount() > 0;
        });
        RecyclerView list = ((EmptyListBinding) calls[0].binding).recycler;
        // The holder is created with the page's own RecyclerView as parent and bound to position
        // 0, the first listed call.
        RecyclerView.ViewHolder row = calls[0].adapter.createViewHolder(list, calls[0].adapter.getItemViewType(0));
        calls[0].adapter.bindViewHolder(row, 0);
        ((ViewGroup) row.itemView).getChildAt(0).performClick();
        assertEquals(MiUserDetailActivity.class.getName(), started());
    }

    /** A new user with no calls: both pages (Video chat, Random match) show the empty-history prompt and no Retry. */
    @Test
    public void noCallsShowsTheEmptyPrompt() throws Exception {
        VideoHistoryData.getInstance().reload(); // process-wide: reread this user's (empty) table
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MiHistoryFragment tab = new MiHistoryFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        List<View> empty = new ArrayList<>();
        await(() -> {
            // The list is rebuilt on each poll, so views counted in an earlier pass are not
            // counted twice.
            empty.clear();
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                if (page instanceof VideoHistoryFragment && ((EmptyListBinding) ((VideoHistoryFragment) page).binding).emptyView.isShown()) {
                    empty.add(((EmptyListBinding) ((VideoHistoryFragment) page).binding).emptyView);
                }
            }
            // Two shown empty views means both pages reached the empty state.
            return empty.size() == 2;
        });
        for (View view : empty) {
            // texts joins only shown TextViews with "|", so a result equal to the prompt plus one
            // separator means no other text (such as Retry) is visible.
            assertEquals(app.getString(R.string.video_history_empty) + "|", texts(view));
        }
    }
}
