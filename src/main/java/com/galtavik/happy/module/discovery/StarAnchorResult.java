/*
 * Pairs a superstar-list response with a raw list of anchor entries.
 */
package com.galtavik.happy.module.discovery;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

import java.util.ArrayList;

public final class StarAnchorResult {
    public ArrayList anchors;
    public VCProto.AnchorListStarResponse starResponse;
}
