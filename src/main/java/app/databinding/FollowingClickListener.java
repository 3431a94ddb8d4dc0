/*
 * Opens MiFollowingActivity when clicked, using the MineFragment that owns this listener. It
 * passes the fragment's pageSource string along in the intent.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.lifecycle2.BillingEntryHolder;

import com.galtavik.happy.module.mine.MiFollowingActivity;
import com.galtavik.happy.module.mine.MineFragment;

public final class FollowingClickListener implements View.OnClickListener {
    public BillingEntryHolder owner;

    @Override
    public void onClick(View view) {
        // owner must be a MineFragment, or the cast throws ClassCastException. getActivity returns
        // null when the fragment is not attached, and the Intent and startActivity calls would
        // then fail.
        MineFragment mf = (MineFragment) this.owner;
        Context context = mf.getActivity();
        String c = mf.pageSource;
        int i = MiFollowingActivity.INITIAL_PAGE;
        Intent intent = new Intent(context, MiFollowingActivity.class);
        // The value is read back under the key "count" even though it comes from pageSource.
        intent.putExtra("count", c);
        context.startActivity(intent);
    }
}
