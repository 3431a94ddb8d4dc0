package com.galtavik.happy.module.dialog;

import android.app.Activity;
import android.view.View;

import com.galtavik.happy.utility.UIHelper;

/**
 * The blocked-account dialog's main button: the blocked user leaves the app.
 */
public final class PrimaryClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        Activity activity = UIHelper.getActivityFromView(v);
        if (activity != null) {
            activity.finish();
        }
    }
}
