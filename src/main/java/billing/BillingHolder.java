package billing;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.android.billingclient.api.p_2;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.utility.BillingProgressDialog;

import java.util.List;

/**
 * "Manage subscription" from the settings: the billing client that looks up the user's
 * subscriptions and the progress shown meanwhile. Once they are known, Play's subscription page
 * opens (on the subscription, when there is one).
 */
public class BillingHolder {
    public Object client;
    public Object progressDialog;

    public static void notifyResult(BillingHolder holder, List purchases) {
        String url = "https://play.google.com/store/account/subscriptions";
        if (purchases != null && !purchases.isEmpty() && !((p_2) purchases.get(0)).c().isEmpty()) {
            url += "?sku=" + ((p_2) purchases.get(0)).c().get(0) + "&package=" + MiApp.instance.getPackageName();
        }
        try {
            MiApp.instance.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException ignored) {
            // no app can open the page
        }
        BillingProgressDialog dialog = (BillingProgressDialog) holder.progressDialog;
        if (dialog != null) {
            dialog.dismissDialog();
        }
    }
}
