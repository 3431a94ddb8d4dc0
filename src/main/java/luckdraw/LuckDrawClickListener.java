package luckdraw;

import android.view.View;

import com.galtavik.happy.module.api.ApiProvider;
import com.galtavik.happy.module.billing.ui.MiLuckDrawActivity;

/**
 * The lucky draw's buttons, chosen by kind: 0 draws (the server picks the prize, which the
 * wheel then shows), any other kind closes the draw.
 */
public final class LuckDrawClickListener implements View.OnClickListener {
    public final MiLuckDrawActivity activity;
    public final int kind;

    public LuckDrawClickListener(MiLuckDrawActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind != 0) {
            activity.finish();
            return;
        }
        view.setEnabled(false);
        int type = activity.getIntent().getIntExtra("type", MiLuckDrawActivity.TYPE_DEFAULT);
        activity.viewModel.drawDisposable = com.bumptech.glide.g.j(ApiProvider.requestPrize(type),
                response -> activity.viewModel.drawPrize.setValue(response),
                error -> activity.viewModel.drawPrize.setValue(null));
    }
}
