package app.click;

import android.text.TextUtils;
import android.view.View;

import com.galtavik.happy.module.billing.ui.intent.ActivityHolder;
import com.topu.livechat.R;

/**
 * Result of an order paid in another app (arguments "order_detail" and "result"); a later result
 * updates the shown one. Its button ends the payment screen.
 */
public final class PaymentOrderDialog extends SimpleResultDialog {
    public ActivityHolder listener;
    public String result;

    @Override
    public CharSequence getMessage() {
        if (result == null && getArguments() != null) result = getArguments().getString("result");
        return getString(TextUtils.equals("success", result) ? R.string.purchase_success : R.string.purchase_failed);
    }

    /** Shows the current result. */
    public void updateResult() {
        if (messageView != null) messageView.setText(getMessage());
    }

    @Override
    public View.OnClickListener getButtonListener() { return new ClickHandler(this, 1); }
}
