/*
 * Click handler that opens MiBillingActivity from the stored activity, tagging the intent with
 * source "Learn_more".
 */
package com.galtavik.happy.module.live;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.galtavik.happy.module.billing.ui.vip.MiBillingActivity;

public final class OpenBillingClickListener implements View.OnClickListener {
    public final FragmentActivity activity;

    public OpenBillingClickListener(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int requestCode = MiBillingActivity.REQUEST_CODE;
        Context context = this.activity;
        Intent intent = new Intent(context, MiBillingActivity.class);
        intent.putExtra("source", "Learn_more");
        // Launched with plain startActivity, so no activity result is delivered back to the
        // caller.
        context.startActivity(intent);
    }
}
