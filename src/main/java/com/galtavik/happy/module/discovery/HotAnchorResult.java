/*
 * Pairs a hot-list response with the anchor entries AnchorListCallback reads as
 * VCProto.AnchorInfo.
 */
package com.galtavik.happy.module.discovery;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

import java.util.ArrayList;

public final class HotAnchorResult {
    public ArrayList anchors;
    public VCProto.AnchorListHotResponse hotResponse;
}
