package paydialog;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.billing.purchase.PaymentSelectionListener;
import com.galtavik.happy.module.billing.ui.userinfo.FillUserInfoActivity;

/**
 * The payer-info step before a third-party payment: it opens the channel's form
 * (FillUserInfoActivity) and, once the form reports success, lets the payment go on. Its
 * arguments are the purchase bundle, again under "bundle", and the channel under "payload".
 */
public final class PaymentPageDialog extends DialogFragment {
    public PaymentSelectionListener selectionListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setShowsDialog(false);
        if (savedInstanceState == null) {
            Bundle arguments = requireArguments();
            Intent intent = new Intent(requireContext(), FillUserInfoActivity.class);
            intent.putExtra("payload", (android.os.Parcelable) arguments.getParcelable("payload"));
            intent.putExtra("sku", arguments.getString("sku"));
            intent.putExtra("payment_channel", arguments.getString("channel_name"));
            intent.putExtra("channel_type", arguments.getString("channel_type"));
            intent.putExtra("bundle", arguments.getBundle("bundle"));
            startActivityForResult(intent, FillUserInfoActivity.REQUEST_CODE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != FillUserInfoActivity.REQUEST_CODE) {
            return;
        }
        if (data != null && data.getBooleanExtra("result", false) && selectionListener != null) {
            selectionListener.onContinue();
        }
        dismissAllowingStateLoss();
    }
}
