/*
 * Opens the user detail for the card a header view stands for, picking the card from the slot
 * index given at construction.
 */
package com.galtavik.happy.module.rank;

import android.view.View;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

public final class RankTycoonClickListener implements View.OnClickListener {

    /**
     * Pairs of indices share a card: 0 and 1 map to cards[0], 2 and 3 to cards[1]. Any other
     * value, such as 4 or 5, maps to cards[2].
     */
    public final int index;
    public final RankRichFragment fragment;
    public final VCProto.UserVCard[] cards;

    public RankTycoonClickListener(RankRichFragment fragment, VCProto.UserVCard[] cards, int index) {
        this.index = index;
        this.fragment = fragment;
        this.cards = cards;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0: fragment.openUserDetail(cards[0]); break;
            case 1: fragment.openUserDetail(cards[0]); break;
            case 2: fragment.openUserDetail(cards[1]); break;
            case 3: fragment.openUserDetail(cards[1]); break;
            case 4: fragment.openUserDetail(cards[2]); break;
            // The default branch needs at least three cards; for fewer it throws
            // ArrayIndexOutOfBoundsException.
            default: fragment.openUserDetail(cards[2]); break;
        }
    }
}
