/*
 * Forwards each click to logOut on the stored activity, which must be set before the first click.
 */
package app.databinding;

import android.view.View;

import com.galtavik.happy.module.setting.MiSettingActivity;

public final class LogOutClickListener implements android.view.View.OnClickListener {

    public MiSettingActivity activity;

    @Override
    public void onClick(View view) {
        activity.logOut(view);
    }
}
