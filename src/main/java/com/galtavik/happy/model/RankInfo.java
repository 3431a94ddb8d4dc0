package com.galtavik.happy.model;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

/** One row of the charm ranking: the anchor's card and its online status (1 = online). */
public class RankInfo {
    private VCProto.AnchorVCard anchorVCard;
    public int onlineStatus;

    public VCProto.AnchorVCard getAnchorVCard() {
        return anchorVCard;
    }

    public void setAnchorVCard(VCProto.AnchorVCard anchorVCard) {
        this.anchorVCard = anchorVCard;
    }
}
