package app.setting;

import android.view.View;

import app.adapter.BaseViewHolder;

/** Row 0 of the settings list: the subscription row, whose button alone reacts to taps. */
public final class CancelSubscribeViewHolder extends BaseViewHolder {
    public CancelSubscribeViewHolder(View itemView) {
        super(itemView);
    }
}
