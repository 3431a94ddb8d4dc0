package com.galtavik.happy.module.billing.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A payment made outside the app (for example by carrier billing), as its pay message describes
 * it in JSON. A key that is missing, or JSON that cannot be read, leaves its field empty.
 */
public final class PaymentInfo {
    public String sku;
    public String payment_code;
    public String service_id;
    public String user_id;
    public String billing_type;
    public String price;
    public String gems;
    public String country;
    public String operator;
    public String message_id;

    public PaymentInfo(String json) {
        JSONObject info;
        try {
            info = new JSONObject(json == null ? "{}" : json);
        } catch (JSONException e) {
            info = new JSONObject();
        }
        sku = info.optString("sku");
        payment_code = info.optString("payment_code");
        service_id = info.optString("service_id");
        user_id = info.optString("user_id");
        billing_type = info.optString("billing_type");
        price = info.optString("price");
        gems = info.optString("gems");
        country = info.optString("country");
        operator = info.optString("operator");
        message_id = info.optString("message_id");
    }
}
