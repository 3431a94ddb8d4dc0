package app.click;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.galtavik.happy.module.billing.ui.intent.IntentPaymentActivity;
import com.topu.livechat.R;

/**
 * The payment-polling dialog (tag "PaymentSuccess"), shown when the user says an app payment is
 * done: while it shows, the payment screen has the server verify the order every 5 s, for at most
 * the "pendingTimeOut" seconds of its arguments, and a verified order shows its result dialog.
 * Its button ends the payment screen.
 */
public final class ChatEntryController extends SimpleResultDialog {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public long deadline;

    public final Runnable poll = new Runnable() {
        @Override
        public void run() {
            if (!(getActivity() instanceof IntentPaymentActivity) || SystemClock.uptimeMillis() >= deadline) {
                dismissAllowingStateLoss();
                return;
            }
            ((IntentPaymentActivity) getActivity()).verifyPayment();
            handler.postDelayed(this, 5000L);
        }
    };

    @Override
    public CharSequence getMessage() { return getString(R.string.loading); }

    @Override
    public View.OnClickListener getButtonListener() { return new ClickHandler(this, 1); }

    @Override
    public void onStart() {
        super.onStart();
        int seconds = getArguments() == null ? 30 : getArguments().getInt("pendingTimeOut", 30);
        deadline = SystemClock.uptimeMillis() + seconds * 1000L;
        handler.post(poll);
    }

    @Override
    public void onStop() {
        handler.removeCallbacks(poll);
        super.onStop();
    }
}
