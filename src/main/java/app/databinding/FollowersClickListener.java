/*
 * Opens the follower list screen on click, taking the launching context from the MineFragment held
 * in fragment and passing that fragment's pageTitle as the "count" extra.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.galtavik.happy.module.mine.MiFollowerActivity;
import com.galtavik.happy.module.mine.MineFragment;

import app.lifecycle2.BillingEntryHolder;

public final class FollowersClickListener implements android.view.View.OnClickListener {
    public BillingEntryHolder fragment;

    @Override
    public final void onClick(View view){
        // fragment must be set to a MineFragment before any click, or this cast throws.
        MineFragment mineFragment=(MineFragment)this.fragment;
        Context activity=mineFragment.getActivity();
        String followersText=mineFragment.pageTitle;
        Intent intent = new Intent(activity, MiFollowerActivity.class);intent.putExtra("count", followersText);activity.startActivity(intent);
    }
}
