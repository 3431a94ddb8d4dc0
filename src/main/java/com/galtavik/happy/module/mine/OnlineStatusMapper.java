/*
 * Copies online status from a multi-status reply onto the matching VipUser entries of a follow
 * list. It changes the entries in place and returns the same FollowListInfo, so the list can
 * continue down an Rx chain. Users are matched by comparing each entity ID with each status jid.
 */
package com.galtavik.happy.module.mine;

import android.text.TextUtils;

import com.galtavik.happy.model.FollowListInfo;
import com.galtavik.happy.model.VipUser;
import com.galtavik.happy.module.api.protocol.nano.VCProto;

public final class OnlineStatusMapper implements io.reactivex.functions.Function {
    public final FollowListInfo followList;

    public OnlineStatusMapper(FollowListInfo followList) {
        this.followList = followList;
    }

    @Override
    public final Object apply(Object result) {
        VCProto.GetMultiOnlineStatusResponse onlineStatusResponse = (VCProto.GetMultiOnlineStatusResponse) result;
        // For each user, the inner loop stops at the first status whose jid matches. Users without
        // a match keep their previous status, and the cost is users times statuses.
        for (int index = 0; index < this.followList.getList().size(); ++index) {
            // An empty status array leaves every user unchanged.
            for (int i = 0; i < onlineStatusResponse.onlineStatusInfo.length; ++i) {
                VCProto.OnlineStatusInfo info = onlineStatusResponse.onlineStatusInfo[i];
                if (!TextUtils.equals(((VipUser) this.followList.getList().get(index)).getUser().getEntityID(), info.jid)) {
                    continue;
                }
                ((VipUser) this.followList.getList().get(index)).setOnlineStatus(info.onlineStatus);
                break;
            }
        }
        return this.followList;
    }
}
