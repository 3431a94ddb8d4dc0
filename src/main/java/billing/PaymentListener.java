/*
 * Declares the three callbacks a payment flow reports through: loaded channel results, a
 * verification outcome with its SKU type, and a restore result.
 */
package billing;

import app.billing.SkuType;

import com.android.billingclient.api.p_2;
import com.galtavik.happy.module.api.protocol.nano.VCProto;

import java.util.HashMap;

public interface PaymentListener {
    void onChannelsLoaded(HashMap resultMap);
    void onVerified(VCProto.IABVerifyResponse response, boolean verifyRes, SkuType skuType, p_2 p);
    void onRestore(BillingResult result, boolean requestSubsFailed);
}
