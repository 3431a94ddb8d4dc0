/*
 * Mutable row model for one anchor card; the mapper fills it, and the online-status merge later
 * sets onlineStatus in place.
 */
package com.galtavik.happy.module.match;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

public final class MatchAnchorItem {

    public VCProto.AnchorInfo anchorInfo;
    public String nickname;
    public int flagResId;
    public int onlineStatus;
}
