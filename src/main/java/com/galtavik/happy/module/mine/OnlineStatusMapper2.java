/*
 * Copies online status from a multi-status response onto the matching VipUser entries of the
 * follow list, then returns that same list.
 */
package com.galtavik.happy.module.mine;

import android.text.TextUtils;

import com.galtavik.happy.model.FollowListInfo;
import com.galtavik.happy.model.VipUser;
import com.galtavik.happy.module.api.protocol.nano.VCProto;

public final class OnlineStatusMapper2 implements io.reactivex.functions.Function {

    public final FollowListInfo followList;

    public OnlineStatusMapper2(FollowListInfo followList) {
        this.followList = followList;
    }

    @Override
    public final Object apply(Object o) {
        VCProto.GetMultiOnlineStatusResponse resp = (VCProto.GetMultiOnlineStatusResponse) o;
        VCProto.OnlineStatusInfo[] infos = resp.onlineStatusInfo;
        // Each list item takes the first status whose jid matches its entity ID. Items with no
        // match keep their previous status, and the list is changed in place.
        for (int i = 0; i < followList.getList().size(); i++) {
            for (VCProto.OnlineStatusInfo info : infos) {
                if (TextUtils.equals(((VipUser) followList.getList().get(i)).getUser().getEntityID(), info.jid)) {
                    ((VipUser) followList.getList().get(i)).setOnlineStatus(info.onlineStatus);
                    break;
                }
            }
        }
        return followList;
    }
}
