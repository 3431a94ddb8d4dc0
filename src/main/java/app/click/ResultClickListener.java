package app.click;

import android.view.View;

/**
 * A button (index) of the payment-result choice dialog: dismisses the dialog, then hands the tap to
 * the screen's click handler, which tells the buttons apart by id.
 */
public final class ResultClickListener implements View.OnClickListener {
    public final DialogHolder holder;
    public final View.OnClickListener listener;
    public final int index;

    public ResultClickListener(DialogHolder holder, View.OnClickListener listener, int index) {
        this.holder = holder;
        this.listener = listener;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        if (holder.dialog != null && holder.dialog.isShowing()) holder.dialog.dismiss();
        listener.onClick(v);
    }
}
