package app.click;

import android.view.View;

import com.topu.livechat.R;

/**
 * Tells the user the purchase went through; its button ends the payment screen.
 */
public final class PaymentSuccessDialog extends SimpleResultDialog {
    @Override
    public CharSequence getMessage() { return getString(R.string.purchase_success); }

    @Override
    public View.OnClickListener getButtonListener() { return new ClickHandler(this, 1); }
}
