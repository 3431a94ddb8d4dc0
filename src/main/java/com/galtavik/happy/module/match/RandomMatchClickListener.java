/*
 * Click handler for the random-match button. If media permissions are missing, it asks for them
 * through the fragment with request code 6; otherwise it opens the random match activity with
 * source "discover_button".
 */
package com.galtavik.happy.module.match;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.common.constants.PermissionConstants;
import com.galtavik.happy.random.MiRandomMatchActivity;
import util.ConstraintUtil;

public final class RandomMatchClickListener implements View.OnClickListener {

    public final MatchRandomFragment fragment;

    public RandomMatchClickListener(MatchRandomFragment f) {
        this.fragment = f;
    }

    @Override
    public void onClick(View view) {

        Context context = this.fragment.getContext();
        String[] perms = PermissionConstants.mediaPermissions;
        if (!ConstraintUtil.hasPermissions(context, perms)) {
            // Uses code 6, the same request code as the live badge listener.
            ConstraintUtil.requestPermissions(this.fragment, null, 6, perms);
        } else {
            Activity activity = this.fragment.getActivity();
            int defaultPage = MiRandomMatchActivity.DEFAULT_PAGE;

            String[] perms1 = PermissionConstants.mediaPermissions;
            if (!ConstraintUtil.hasPermissions(activity, perms1)) {
                ConstraintUtil.requestPermissions(activity, null, 6, perms1);
            } else {
            Intent intent = new Intent(activity, MiRandomMatchActivity.class);
                // The source extra tells the random match screen where it was opened from.
                intent.putExtra("source", "discover_button");
            activity.startActivity(intent);
            }
        }
    }
}
