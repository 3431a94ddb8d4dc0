package app.click;

import android.view.View;

import com.topu.livechat.R;

/**
 * Tells the user the order could not be created; its button closes the dialog and hands the click
 * to the listener (the payment screen's handling of the failure).
 */
public final class CreateOrderFailedDialog extends SimpleResultDialog {
    public View.OnClickListener listener;

    @Override
    public CharSequence getMessage() { return getString(R.string.payment_unavailable); }

    @Override
    public View.OnClickListener getButtonListener() { return new ClickHandler(this, 0); }
}
