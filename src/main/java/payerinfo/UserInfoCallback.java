package payerinfo;

import io.reactivex.functions.Consumer;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

/**
 * The payment token request of the payer-info form (kind 0 its answer, any other kind its
 * failure): the token, or "" when there is none, goes to the form.
 */
public final class UserInfoCallback implements Consumer<Object> {
    public final CountdownObserver viewModel;
    public final int kind;

    public UserInfoCallback(CountdownObserver viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        VCProto.PaymentHistoryTokenResponse response = kind == 0 ? (VCProto.PaymentHistoryTokenResponse) value : null;
        viewModel.tokenData.setValue(response == null || response.token == null ? "" : response.token);
    }
}
