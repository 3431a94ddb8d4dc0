package app.setting;

import android.view.View;

import com.galtavik.happy.module.setting.MiSettingActivity;

/** The button of the subscription row: opens subscription management, entry 0 of the settings. */
public final class CancelSubscribeClickListener implements View.OnClickListener {
    public final MiSettingActivity activity;

    public CancelSubscribeClickListener(MiSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onMenuItemClick(0);
    }
}
