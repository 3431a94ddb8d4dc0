package payerinfo;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

/**
 * The payer-info form's state: the channel (payload) whose form it is, the purchase, the payment
 * token the form's page is opened with (tokenData; "" when none could be had), whether the form
 * was sent (succeeded) and why it was left.
 */
public final class CountdownObserver extends ViewModel {
    public VCProto.PaymentChannel payload;
    public String sku;
    public String paymentChannel;
    public String channelType;
    public Bundle bundle;
    public final MutableLiveData<String> tokenData = new MutableLiveData<>();
    public boolean succeeded;
    public String exitReason;

    /** The channel requires the form before paying. */
    public boolean needsUserInfo() {
        return payload != null && payload.fuipc != null && payload.fuipc.isMandatory;
    }

    /** Only a required form reports that it could not be opened. */
    public boolean shouldShowError() {
        return needsUserInfo();
    }

    /** The form's page with the payment token. */
    public String getUrl() {
        String url = payload == null || payload.fuipc == null ? null : payload.fuipc.url;
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String token = tokenData.getValue();
        return TextUtils.isEmpty(token) ? url : url + (url.contains("?") ? "&" : "?") + "token=" + token;
    }
}
