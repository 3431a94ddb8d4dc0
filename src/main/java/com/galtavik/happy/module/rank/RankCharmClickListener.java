package com.galtavik.happy.module.rank;

import android.view.View;

import com.galtavik.happy.model.RankInfo;

import java.util.List;

/**
 * A charm header click: index 2n (avatar) and 2n+1 (name) open the anchor of row n.
 */
public final class RankCharmClickListener implements View.OnClickListener {
    public final int index;
    public final RankCharmFragment fragment;
    public final List<RankInfo> rankInfos;

    public RankCharmClickListener(RankCharmFragment fragment, List<RankInfo> rankInfos, int index) {
        this.index = index;
        this.fragment = fragment;
        this.rankInfos = rankInfos;
    }

    @Override
    public final void onClick(View v) {
        fragment.openUserDetail(rankInfos.get(index / 2).getAnchorVCard());
    }
}
