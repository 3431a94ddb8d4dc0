// Stand-in for Google Play Billing's ProxyBillingActivityV2: f receives the result of an external
// offer flow. The stand-in client never starts one.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver f;
}
