/*
 * Sends a payment report: the purchase result fields go into request parameters, always tagged
 * with channel GOOGLEPAY and with the result code as a decimal string. The update request and two
 * JsonCodec handlers are then passed to g.j.
 */
package billing;

import com.bumptech.glide.g;
import com.galtavik.happy.module.api.ApiProvider;
import com.galtavik.happy.module.api.RequestParams;

import app.codec.JsonCodec;

public final class PaymentReporter {

    public static void reportPayment(int resultCode, String sku, String eventId, String payMode, String orderId, String resultMessage) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("sku", sku);
        requestParams.put("channelName", "GOOGLEPAY");
        requestParams.put("eventId", eventId);
        requestParams.put("pay_mode", payMode);
        requestParams.put("orderId", orderId);
        requestParams.put("result_code", String.valueOf(resultCode));
        requestParams.put("result_message", resultMessage);
        g.j(ApiProvider.updatePaymentReport(requestParams),
                new JsonCodec(9), new JsonCodec(3));
    }

    public String transactionId;
}
