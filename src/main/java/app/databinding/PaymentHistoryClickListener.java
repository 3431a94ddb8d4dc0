/*
 * On click, opens PaymentHistoryActivity from the holder's activity, passing the session's payment
 * history URL as the target_url extra.
 */
package app.databinding;

import android.app.Activity;
import android.content.Intent;

import app.account2.SessionManager;
import app.lifecycle2.BillingEntryHolder;

import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.mine.MineFragment;
import com.galtavik.happy.module.paymenthistory.PaymentHistoryActivity;

public final class PaymentHistoryClickListener implements android.view.View.OnClickListener{
    public BillingEntryHolder value;
    @Override
    public void onClick(android.view.View view) {
        // The holder must be a MineFragment, or this cast throws ClassCastException.
        final Activity context = ((MineFragment) this.value).getActivity();
        final SessionManager sessionManager = SessionManager.getInstance();
        final VCProto.MainInfoResponse mainInfoResponse = sessionManager.getMainInfo();
        // When there is no main info, the extra is still put, with a null value.
        final String targetUrl = mainInfoResponse != null ? mainInfoResponse.paymentHistoryUrl : null;
        int launchCode = PaymentHistoryActivity.launchCode;
        Intent intent = new Intent(context, PaymentHistoryActivity.class);
        intent.putExtra("target_url", targetUrl);
        // The activity is started plainly, not for a result.
        context.startActivity(intent);
    }
}
