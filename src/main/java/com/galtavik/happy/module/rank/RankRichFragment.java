/*
 * Loads the rich ranking for the parent's period and shows it as a list under a separate header
 * view. The fragment is its own refresh listener. onRefresh reads the period from MiRankFragment,
 * registers a RankRichCallback with the base fragment and starts the rank request with it.
 * formatTycoon and openUserDetail serve the rows.
 */
package com.galtavik.happy.module.rank;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.topu.livechat.R;
import com.galtavik.happy.module.api.ApiProvider;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.discovery.DiscoveryViewHolderFactory;
import com.galtavik.happy.module.mine.MiUserDetailActivity;

import app.databinding.ProfileCardBinding5;
import app.databinding.RecyclerBinding;
import app.fragment.BaseBindingListFragment;

/**
 * The rich (tycoon) ranking: the top three in the header, the rest in the list (RankRichCallback
 * fills both). rankType 3 is the weekly list, 2 the daily one.
 */
public class RankRichFragment extends BaseBindingListFragment<RecyclerBinding> implements SwipeRefreshLayout.OnRefreshListener {
    public ProfileCardBinding5 headerBinding;
    public int rankType = 2;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    public final void initView() {
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.header_rank, null, false);
        // INVISIBLE keeps the header's space while it has nothing to show.
        headerBinding.getRoot().setVisibility(View.INVISIBLE);
        // The fragment itself is given to the list as its refresh listener.
        binding.recycler.init(this, new DiscoveryViewHolderFactory(this, 4));
        binding.recycler.addHeader(headerBinding.getRoot());
    }

    @Override
    public final void refreshList() {
        if (binding != null) {
            binding.recycler.onRefresh();
        }
    }

    @Override
    public final void onRefresh() {
        Fragment parent = getParentFragment();
        if (parent instanceof MiRankFragment) {
            // Outside a MiRankFragment the fragment's own value is kept, 2 by default.
            rankType = ((MiRankFragment) parent).rankType;
        }
        RankRichCallback callback = new RankRichCallback(this);
        // The callback is registered before the request starts, so the base fragment already knows
        // it by the time an answer can arrive.
        addApiCallback(callback);
        ApiProvider.requestRank(getApiRequest(), rankType, callback);
    }

    public final String formatTycoon(VCProto.UserVCard user) {
        // Decimal text of the user's weeklyTycoons count.
        return String.valueOf(user.weeklyTycoons);
    }

    public final void openUserDetail(VCProto.UserVCard user) {
        if (getActivity() != null) {
            MiUserDetailActivity.launch(getActivity(), user.jid, "rank", "rank_rich");
        }
    }
}
