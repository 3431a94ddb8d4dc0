/*
 * Handles a rank response for the tycoon ranking fragment. It picks the weekly list when rankType
 * is 3 and the daily list otherwise. It fills up to three header slots in order, like the charm
 * version, but with every online row hidden. The remaining users go to the recycler, and a failure
 * hands the recycler null.
 */
package com.galtavik.happy.module.rank;

import android.view.View;

import com.galtavik.happy.module.api.ApiCallback;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.utility.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;

import app.databinding.RecyclerBinding;

public final class RankRichCallback implements ApiCallback<VCProto.RankResponse> {

    public final RankRichFragment fragment;

    public RankRichCallback(RankRichFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(VCProto.RankResponse data) {
        // Only rankType 3 selects weeklyTycoons; every other value, including unset ones, selects
        // dailyTycoons.
        VCProto.UserVCard[] users = fragment.rankType == 3 ? data.weeklyTycoons : data.dailyTycoons;
        // A null or empty array leaves the header's visibility unchanged.
        if (users != null && users.length > 0) {
            fragment.headerBinding.getRoot().setVisibility(View.VISIBLE);
            AppUtils.loadAvatar(fragment.headerBinding.avatarImage, users[0].avatarUrl);
            fragment.headerBinding.heightText.setText(users[0].nickName);
            fragment.headerBinding.jobText.setText(fragment.formatTycoon(users[0]));
            // Even/odd index pairs tell RankTycoonClickListener which user a view belongs to: 0/1
            // first, 2/3 second, 4/5 third.
            fragment.headerBinding.avatarImage.setOnClickListener(new RankTycoonClickListener(fragment, users, 0));
            fragment.headerBinding.heightText.setOnClickListener(new RankTycoonClickListener(fragment, users, 1));
            fragment.headerBinding.firstRow.setVisibility(View.GONE);
            if (users.length > 1) {
                AppUtils.loadAvatar(fragment.headerBinding.coverImage, users[1].avatarUrl);
                fragment.headerBinding.weightText.setText(users[1].nickName);
                fragment.headerBinding.incomeText.setText(fragment.formatTycoon(users[1]));
                fragment.headerBinding.coverImage.setOnClickListener(new RankTycoonClickListener(fragment, users, 2));
                fragment.headerBinding.weightText.setOnClickListener(new RankTycoonClickListener(fragment, users, 3));
                fragment.headerBinding.secondRow.setVisibility(View.GONE);
                if (users.length > 2) {
                    AppUtils.loadAvatar(fragment.headerBinding.badgeImage, users[2].avatarUrl);
                    fragment.headerBinding.locationText.setText(users[2].nickName);
                    fragment.headerBinding.aboutText.setText(fragment.formatTycoon(users[2]));
                    fragment.headerBinding.badgeImage.setOnClickListener(new RankTycoonClickListener(fragment, users, 4));
                    fragment.headerBinding.locationText.setOnClickListener(new RankTycoonClickListener(fragment, users, 5));
                    fragment.headerBinding.thirdRow.setVisibility(View.GONE);
                }
            }
        }
        // Five users give a list of the fourth and fifth, with the empty flag false. Three or
        // fewer give an empty list. The flag is true only for a null or zero-length array. addAll
        // copies the sublist, so the list does not depend on the array.
        ArrayList<VCProto.UserVCard> list = new ArrayList<>();
        if (users != null && users.length > 3) {
            list.addAll(Arrays.asList(users).subList(3, users.length));
        }
        ((RecyclerBinding) fragment.binding).recycler.setData(list, users == null || users.length == 0);
    }

    /**
     * On failure the header is left as it was, and the recycler gets null instead of an empty
     * list.
     */
    @Override
    public final void onFail(String error) {
        ((RecyclerBinding) fragment.binding).recycler.setData(null);
    }
}
