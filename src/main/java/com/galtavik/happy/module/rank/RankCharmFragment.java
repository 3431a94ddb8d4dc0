/*
 * Loads the charm ranking for the period chosen in the parent MiRankFragment and shows it as a
 * list under a separate header view. reload reads the period, cancels any earlier request, fetches
 * the ranking and looks up the online status of the anchors by their jids. RankInfoMapper turns
 * that answer into rows, and RankCharmDataConsumer receives them on the main thread; a failed load
 * sets the list's data to null. formatCharm and openUserDetail serve the header and the rows.
 */
package com.galtavik.happy.module.rank;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.topu.livechat.R;
import com.galtavik.happy.module.api.ApiProvider;
import com.galtavik.happy.module.api.RequestParams;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.discovery.DiscoveryViewHolderFactory;
import com.galtavik.happy.module.mine.MiUserDetailActivity;

import app.databinding.ProfileCardBinding5;
import app.dispatch2.DispatchListener;
import app.databinding.RecyclerBinding;
import app.fragment.BaseBindingListFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * The charming ranking: the anchors of the rank response paired with their online status
 * (RankInfoMapper), the top three in the header and the rest in the list (RankCharmDataConsumer).
 * rankType 3 is the weekly list, 2 the daily one.
 */
public class RankCharmFragment extends BaseBindingListFragment<RecyclerBinding> {
    public ProfileCardBinding5 headerBinding;
    public int rankType = 2;
    public Disposable request;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    public final void initView() {
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.header_rank, null, false);
        // INVISIBLE rather than GONE keeps the header's space while it has nothing to show.
        headerBinding.getRoot().setVisibility(View.INVISIBLE);
        binding.recycler.init(new DispatchListener(this, 20), new DiscoveryViewHolderFactory(this, 3));
        binding.recycler.addHeader(headerBinding.getRoot());
    }

    @Override
    public final void refreshList() {
        // While no view exists the binding is null, and the call is then skipped.
        if (binding != null) {
            binding.recycler.onRefresh();
        }
    }

    public final void reload() {
        Fragment parent = getParentFragment();
        if (parent instanceof MiRankFragment) {
            // Outside a MiRankFragment the fragment's own value is kept, 2 (daily) by default.
            rankType = ((MiRankFragment) parent).rankType;
        }
        // Disposing the earlier subscription keeps an older, slower answer from reaching the
        // consumer after the period was switched.
        if (request != null) {
            request.dispose();
        }
        request = ApiProvider.requestRank(RequestParams.create().put("rankType", rankType))
                .flatMap(response -> {
                    // For example, rankType 3 reads weeklyCharms; a missing array becomes empty,
                    // so the status lookup gets zero jids.
                    VCProto.AnchorVCard[] cards = rankType == 3 ? response.weeklyCharms : response.dailyCharms;
                    if (cards == null) {
                        cards = new VCProto.AnchorVCard[0];
                    }
                    String[] jids = new String[cards.length];
                    for (int i = 0; i < cards.length; i++) {
                        jids[i] = cards[i].jid;
                    }
                    // The status answer is turned into rows by RankInfoMapper, which is given the
                    // same cards array.
                    return ((Observable<?>) new OnlineStatusRequester().apply(jids)).map(new RankInfoMapper(cards));
                })
                .compose(getApiRequest())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RankCharmDataConsumer(this), error -> {
                    if (binding != null) {
                        // On any error the list's data is set to null.
                        binding.recycler.setData(null);
                    }
                });
    }

    public final String formatCharm(VCProto.AnchorVCard card) {
        // Plain decimal text of the charm count, e.g. 1520 gives "1520".
        return String.valueOf(card.charms);
    }

    public final void openUserDetail(VCProto.AnchorVCard card) {
        // Without an attached activity the tap is ignored; "rank_charming" is passed along with
        // the source "rank".
        if (getActivity() != null) {
            MiUserDetailActivity.launch(getActivity(), card.jid, "rank", "rank_charming");
        }
    }
}
