/*
 * Click handler for a match card's badge icon. If any media permission is missing, it asks the
 * hosting activity for them with request code 6. Once all are held, it starts the live activity
 * for the item's anchor jid, passing source tags and the grade and superstar values captured when
 * the card was bound.
 */
package com.galtavik.happy.module.match;

import android.content.Context;
import android.view.View;

import com.galtavik.happy.module.live.MiLiveActivity;

import app.common.constants.PermissionConstants;
import util.ConstraintUtil;

public final class LiveClickListener implements View.OnClickListener {

    public final MatchAnchorItem anchorItem;
    public final int grade;
    public final int superstar;
    public final MatchAnchorAdapter adapter;

    public LiveClickListener(MatchAnchorAdapter adapter, MatchAnchorItem anchorItem, int grade, int superstar) {
        this.adapter = adapter;
        this.anchorItem = anchorItem;
        this.grade = grade;
        this.superstar = superstar;
    }

    @Override
    public void onClick(View view) {
        Context context = this.adapter.fragment.getContext();
        String[] perms = PermissionConstants.mediaPermissions;
        // On a click that has to request permissions, no live screen opens; the user must tap
        // again after granting.
        if (!ConstraintUtil.hasPermissions(context, perms)) {
            ConstraintUtil.requestPermissions(this.adapter.fragment.getActivity(), null, 6, perms);
        } else {
            MiLiveActivity.start(
                    this.adapter.fragment.getContext(), this.anchorItem.anchorInfo.jid, "byMatchItem",
                    this.adapter.fragment.getActivity().getSupportFragmentManager(),
                    "matching_list", grade, superstar);
        }
    }
}
