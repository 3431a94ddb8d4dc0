/*
 * Fills the charm ranking fragment from a list of RankInfo. Up to the first three entries go into
 * the header's three fixed slots, each with avatar, nickname, formatted charm, click listeners,
 * online row and superstar icon. Entries from the fourth on go to the fragment's recycler. The
 * slot checks are nested, so slots fill strictly in order: with two entries only the first two
 * slots are rewritten. Any third-slot views keep whatever they showed before.
 */
package com.galtavik.happy.module.rank;

import android.view.View;

import com.galtavik.happy.model.RankInfo;
import com.galtavik.happy.utility.AppUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;
import app.databinding.RecyclerBinding;
import app.account2.AccountUtils;

public final class RankCharmDataConsumer implements Consumer {

    /**
     * The consumer reads headerBinding, binding and formatCharm from this fragment.
     */
    public final RankCharmFragment fragment;

    public RankCharmDataConsumer(RankCharmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void accept(Object o) {
        // Unchecked cast: the stream must emit a List whose elements are RankInfo.
        List<RankInfo> rankInfos = (List<RankInfo>) o;
        // With a null or empty list, the header's visibility is left as it was.
        if (rankInfos != null && rankInfos.size() > 0) {
            fragment.headerBinding.getRoot().setVisibility(View.VISIBLE);
            AppUtils.loadAvatar(fragment.headerBinding.avatarImage, rankInfos.get(0).getAnchorVCard().avatarUrl);
            fragment.headerBinding.heightText.setText(rankInfos.get(0).getAnchorVCard().nickName);
            fragment.headerBinding.jobText.setText(fragment.formatCharm(rankInfos.get(0).getAnchorVCard()));
            // Each entry's avatar and name get their own index: 0/1 for the first entry, 2/3 for
            // the second, 4/5 for the third.
            fragment.headerBinding.avatarImage.setOnClickListener(new RankCharmClickListener(fragment, rankInfos, 0));
            fragment.headerBinding.heightText.setOnClickListener(new RankCharmClickListener(fragment, rankInfos, 1));
            // Only an onlineStatus of exactly 1 shows the row; any other value hides it.
            fragment.headerBinding.firstRow.setVisibility(rankInfos.get(0).onlineStatus == 1 ? View.VISIBLE : View.GONE);
            fragment.headerBinding.arrowIcon.setVisibility(AccountUtils.isPositive(rankInfos.get(0).getAnchorVCard().superstar) ? View.VISIBLE : View.GONE);
            if (rankInfos.size() > 1) {
                AppUtils.loadAvatar(fragment.headerBinding.coverImage, rankInfos.get(1).getAnchorVCard().avatarUrl);
                fragment.headerBinding.weightText.setText(rankInfos.get(1).getAnchorVCard().nickName);
                fragment.headerBinding.incomeText.setText(fragment.formatCharm(rankInfos.get(1).getAnchorVCard()));
                fragment.headerBinding.coverImage.setOnClickListener(new RankCharmClickListener(fragment, rankInfos, 2));
                fragment.headerBinding.weightText.setOnClickListener(new RankCharmClickListener(fragment, rankInfos, 3));
                fragment.headerBinding.closeIcon.setVisibility(AccountUtils.isPositive(rankInfos.get(1).getAnchorVCard().superstar) ? View.VISIBLE : View.GONE);
                fragment.headerBinding.secondRow.setVisibility(rankInfos.get(1).onlineStatus == 1 ? View.VISIBLE : View.GONE);
                if (rankInfos.size() > 2) {
                    AppUtils.loadAvatar(fragment.headerBinding.badgeImage, rankInfos.get(2).getAnchorVCard().avatarUrl);
                    fragment.headerBinding.locationText.setText(rankInfos.get(2).getAnchorVCard().nickName);
                    fragment.headerBinding.aboutText.setText(fragment.formatCharm(rankInfos.get(2).getAnchorVCard()));
                    fragment.headerBinding.badgeImage.setOnClickListener(new RankCharmClickListener(fragment, rankInfos, 4));
                    fragment.headerBinding.locationText.setOnClickListener(new RankCharmClickListener(fragment, rankInfos, 5));
                    fragment.headerBinding.flagIcon.setVisibility(AccountUtils.isPositive(rankInfos.get(2).getAnchorVCard().superstar) ? View.VISIBLE : View.GONE);
                    fragment.headerBinding.thirdRow.setVisibility(rankInfos.get(2).onlineStatus == 1 ? View.VISIBLE : View.GONE);
                }
            }
        }
        // The header above is updated even when binding is null; only the list update is skipped.
        // With five entries the list gets entries 3 and 4 and the empty flag is false. With two
        // entries it gets an empty list, and the flag is still false. A null list gives an empty
        // list with the flag true. The sublist is a view backed by the received list, not a copy.
        if (fragment.binding != null) {
            // The first three entries are shown in the header, the rest in the list.
            List<RankInfo> rest = rankInfos != null && rankInfos.size() > 3
                    ? rankInfos.subList(3, rankInfos.size())
                    : new ArrayList<RankInfo>();
            ((RecyclerBinding) fragment.binding).recycler.setData(rest, rankInfos == null || rankInfos.size() <= 0);
        }
    }
}
