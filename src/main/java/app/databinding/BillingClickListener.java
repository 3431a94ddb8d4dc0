/*
 * Opens MiBillingActivity from the host fragment's context on click, with a "source" extra of
 * "me".
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.galtavik.happy.module.billing.ui.vip.MiBillingActivity;
import com.galtavik.happy.module.mine.MineFragment;

import app.lifecycle2.BillingEntryHolder;

public final class BillingClickListener implements View.OnClickListener {

    public BillingEntryHolder host;

    @Override
    public void onClick(View view) {
        // host must be a MineFragment or this cast throws ClassCastException, and the fragment
        // must be attached so getContext is not null.
        Context context = ((MineFragment) host).getContext();
        Intent intent = new Intent(context, MiBillingActivity.class);
        intent.putExtra("source", "me");
        context.startActivity(intent);
    }

}
