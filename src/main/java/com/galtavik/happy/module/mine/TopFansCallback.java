/*
 * Loads pages of top fans into MiTopFansActivity's list, using the activity's lastCursor to choose
 * between replacing and appending.
 */
package com.galtavik.happy.module.mine;

import java.util.ArrayList;
import java.util.Arrays;

import com.galtavik.happy.module.api.ApiCallback;
import com.galtavik.happy.module.api.protocol.nano.VCProto;

public final class TopFansCallback implements ApiCallback {

    public final MiTopFansActivity activity;

    public TopFansCallback(MiTopFansActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFail(String error) {
        activity.binding.listView.setLoadMoreEnabled(false);
        // On failure load-more is turned off, and null is either set or appended, depending on
        // whether the cursor is still 0.
        if (activity.lastCursor == 0) {
            activity.binding.listView.setData(null);
        } else {
            activity.binding.listView.addData(null);
        }
    }

    @Override
    public final void onSuccess(Object o) {
        VCProto.RankResponse resp = (VCProto.RankResponse) o;
        activity.binding.listView.setLoadMoreEnabled(resp.hasMore);
        VCProto.UserVCard[] topFans = resp.topFans;
        ArrayList topFansList = new ArrayList<>();
        topFansList.addAll(Arrays.asList(topFans));
        // A zero cursor replaces the list and any other cursor appends. Example: a first reply
        // with index 20 sets the data and stores 20, so the next reply is appended.
        if (activity.lastCursor == 0) {
            activity.binding.listView.setData(topFansList);
        } else {
            activity.binding.listView.addData(topFansList);
        }
        // Updated only after the data is applied, so the page check above still sees the previous
        // value.
        activity.lastCursor = resp.index;
    }
}
