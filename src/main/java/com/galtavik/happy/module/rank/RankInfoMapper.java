/*
 * Builds one RankInfo per card given at construction, keeping card order, and copies into each the
 * online status whose jid matches the card's jid. A card with no matching status keeps RankInfo's
 * default onlineStatus.
 */
package com.galtavik.happy.module.rank;

import android.text.TextUtils;

import com.galtavik.happy.model.RankInfo;
import com.galtavik.happy.module.api.protocol.nano.VCProto;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;
public final class RankInfoMapper implements Function {

    public final VCProto.AnchorVCard[] cards;

    public RankInfoMapper(VCProto.AnchorVCard[] cards) {
        this.cards = cards;
    }

    @Override
    public final Object apply(Object o) {
        VCProto.OnlineStatusInfo[] onlineStatus = ((VCProto.GetMultiOnlineStatusResponse) o).onlineStatusInfo;
        List<RankInfo> list = new ArrayList<>();
        for (int i = 0; i < cards.length; i++) {
            RankInfo info = new RankInfo();
            info.setAnchorVCard(cards[i]);
            // Linear search per card, so cost grows with cards times statuses. The break keeps the
            // first match when jids repeat, and TextUtils.equals counts two null jids as equal.
            for (VCProto.OnlineStatusInfo statusInfo : onlineStatus) {
                if (TextUtils.equals(info.getAnchorVCard().jid, statusInfo.jid)) {
                    info.onlineStatus = statusInfo.onlineStatus;
                    break;
                }
            }
            list.add(info);
        }
        return list;
    }
}
