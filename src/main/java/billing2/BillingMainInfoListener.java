/*
 * Reacts to each main-info update by posting a NoCoinsBuyClickListener task to the main thread,
 * then builds a PaymentManager around the application instance and calls its onResume.
 */
package billing2;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.messaging.q_2;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.api.protocol.nano.VCProto;

import app.billing.webview.NoCoinsBuyClickListener;
import billing.PaymentManager;

public final class BillingMainInfoListener implements app.account2.MainInfoListener {
    @Override
    public final void onMainInfoUpdated(VCProto.MainInfoResponse mainInfo) {
        // Posting through a main-looper Handler runs the task on the UI thread, whichever thread
        // delivers the update.
        new Handler(Looper.getMainLooper()).post(new NoCoinsBuyClickListener(this, 17));
        q_2 builder = new q_2(19, false);
        builder.c = MiApp.instance;
        new PaymentManager(builder).onResume();
    }
}
