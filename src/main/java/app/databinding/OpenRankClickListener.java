/*
 * Handles a click by opening RankActivity from the hosting activity of a fragment and tagging the
 * launch intent with a source extra.
 */
package app.databinding;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.lifecycle2.BillingEntryHolder;

import com.galtavik.happy.module.mine.MineFragment;
import com.galtavik.happy.module.rank.RankActivity;

public final class OpenRankClickListener implements View.OnClickListener {
    /**
     * Must be set to a MineFragment before any click, because onClick casts it to that type.
     */
    public BillingEntryHolder fragmentHolder;

    @Override
    public void onClick(View view) {
        MineFragment fragment = (MineFragment) this.fragmentHolder;
        // getActivity returns null while the fragment is detached, so clicks must only arrive
        // while it is attached.
        Activity activity = fragment.getActivity();
        int defaultTab = RankActivity.defaultTab;
        Intent intent = new Intent(activity, RankActivity.class);
        // Marks the launch with the extra "source" set to "me" so RankActivity can read where it
        // was opened from.
        intent.putExtra("source", "me");
        activity.startActivity(intent);
    }
}
