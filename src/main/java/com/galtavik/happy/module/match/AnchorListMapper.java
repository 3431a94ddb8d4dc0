/*
 * Turns one anchor-list response into MatchAnchorItem rows during the RxJava map step. Anchors
 * whose jid the blocking service reports as blocked are dropped. Each remaining row gets its flag
 * and nickname fields from the anchor's country code.
 */
package com.galtavik.happy.module.match;

import app.chat.util.ChatHelper;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

import io.reactivex.functions.Function;

import java.util.ArrayList;

public final class AnchorListMapper implements Function {

    public final MatchListLoader loader;
    public final int requestId;

    public AnchorListMapper(MatchListLoader loader, int requestId) {this.loader = loader;
        this.requestId = requestId;
    }

    @Override
    public final Object apply(Object o) {
        VCProto.AnchorListMatchResponse response = (VCProto.AnchorListMatchResponse) o;

        ArrayList itemList = new ArrayList();
        // Rows are built only while the loader's counter still equals the id this mapper was
        // created with; for any other value the response is ignored and an empty list is returned.
        if (this.loader.requestCounter.get() == this.requestId) {
            for (VCProto.AnchorInfo anchor : response.anchorInfo) {
                if (!ChatHelper.getBlockingService().isBlocked(anchor.jid)) {
                    MatchAnchorItem MatchAnchorItem = new MatchAnchorItem();
                    MatchAnchorItem.anchorInfo = anchor;
                    MatchAnchorItem.nickname = com.google.firebase.b_2.e(anchor.vcard.countryCode);
                    MatchAnchorItem.flagResId = com.bumptech.glide.g.q(anchor.vcard.countryCode);
                    itemList.add(MatchAnchorItem);
                }
            }
        }
        return itemList;
    }
}
