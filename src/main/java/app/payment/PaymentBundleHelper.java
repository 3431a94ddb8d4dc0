package app.payment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.galtavik.happy.module.api.RequestParams;
import com.galtavik.happy.module.api.protocol.nano.VCProto;

/**
 * The purchase bundle of a third-party payment: what an order adds to it, the intent that pays it,
 * and the requests made from it. Before its order a bundle asks create_order for one (sku,
 * channelName, source, sid); once it holds the orderId it asks confirm whether that order is paid
 * (orderId, sku, channelName).
 */
public final class PaymentBundleHelper {

    /** The purchase bundle an intent carries under "extra_data"; empty when there is none. */
    public static Bundle readExtras(Intent intent) {
        Bundle extras = intent == null ? null : intent.getBundleExtra("extra_data");
        return extras == null ? new Bundle() : extras;
    }

    public static RequestParams toRequest(Bundle bundle) {
        RequestParams params = RequestParams.create();
        String orderId = bundle.getString("orderId");
        if (!TextUtils.isEmpty(orderId)) {
            params.put("orderId", orderId);
        }
        putIfSet(params, "sku", bundle.getString("sku"));
        putIfSet(params, "channelName", bundle.getString("channel_name"));
        if (TextUtils.isEmpty(orderId)) {
            putIfSet(params, "source", bundle.getString("source"));
            putIfSet(params, "sid", bundle.getString("sid"));
        }
        return params;
    }

    private static void putIfSet(RequestParams params, String key, String value) {
        if (value != null) {
            params.put(key, value);
        }
    }

    /**
     * A copy of the bundle with the order: its id, the page that pays it ("EXTRA_URL"), whether it
     * is paid through an app intent or a page ("url_type"), and the paying app.
     */
    public static Bundle appendOrderInfo(Bundle bundle, VCProto.PaymentOrderResponse orderResponse, String packageName) {
        Bundle order = bundle == null ? new Bundle() : new Bundle(bundle);
        if (orderResponse != null) {
            if (!TextUtils.isEmpty(orderResponse.orderId)) {
                order.putString("orderId", orderResponse.orderId);
            }
            if (!TextUtils.isEmpty(orderResponse.targetURL)) {
                order.putString("EXTRA_URL", orderResponse.targetURL);
            }
            order.putString("url_type", TextUtils.isEmpty(orderResponse.intentString) ? "url" : "intent");
        }
        if (!TextUtils.isEmpty(packageName)) {
            order.putString("package_name", packageName);
        }
        return order;
    }

    /** Opens the order's payment intent (a UPI link) or else its page, in the chosen app. */
    public static Intent buildPayIntent(Bundle bundle, VCProto.PaymentOrderResponse orderResponse, String packageName) {
        String target = TextUtils.isEmpty(orderResponse.intentString) ? orderResponse.targetURL : orderResponse.intentString;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(target));
        if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
        }
        return intent;
    }
}
