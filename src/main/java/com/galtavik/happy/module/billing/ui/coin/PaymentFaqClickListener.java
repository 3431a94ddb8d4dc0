/*
 * Handles the payment FAQ button on the coin store: a click logs an analytics event, hides a view
 * in the activity's header binding, and opens the payment-issue web page from the main info
 * response when the activity is usable and that response carries a payment-issue config.
 */
package com.galtavik.happy.module.billing.ui.coin;

import android.view.View;

import app.analytics.EventTracker;
import app.databinding.ChatHeaderBinding3;

import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.ui.common.CommonWebActivity;
import com.galtavik.happy.utility.UIHelper;

public final class PaymentFaqClickListener implements View.OnClickListener {

    public final MiBuyCoinActivity activity;
    public final VCProto.MainInfoResponse mainInfo;

    public PaymentFaqClickListener(MiBuyCoinActivity activity, VCProto.MainInfoResponse mainInfo) {
        this.activity = activity;
        this.mainInfo = mainInfo;
    }

    @Override
    public void onClick(View view) {
        EventTracker.trackSourceEvent("event_payment_faqs_button_click", "coins_store");

        int i = MiBuyCoinActivity.DEFAULT_INDEX;
        MiVideoChatActivity chatActivity = activity;
        ((ChatHeaderBinding3) chatActivity.binding).recentMesaage.setVisibility(View.GONE);
        if (UIHelper.isValidActivity(chatActivity)) {
            VCProto.PaymentIssueConf paymentIssueConf = mainInfo.paymentIssueConf;
            // Without a payment-issue config the click only logs and hides the view; no page
            // opens.
            if (paymentIssueConf != null) {
                CommonWebActivity.start(chatActivity, paymentIssueConf.redirectPage);
            }
        }
    }
}
