/*
 * On click, casts the held fragment to MineFragment, takes its activity and starts
 * MiSettingActivity with a plain Intent. fragment must be a MineFragment attached to an activity;
 * otherwise the cast fails or getActivity returns null and the call throws.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.lifecycle2.BillingEntryHolder;

import com.galtavik.happy.module.mine.MineFragment;
import com.galtavik.happy.module.setting.MiSettingActivity;

public final class SettingsClickListener implements View.OnClickListener {

    public BillingEntryHolder fragment;

    @Override
    public void onClick(View view) {
        Context activity = ((MineFragment) fragment).getActivity();
        int defaultType = MiSettingActivity.defaultType;
        activity.startActivity(new Intent(activity, MiSettingActivity.class));
    }
}
