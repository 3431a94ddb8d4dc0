package app.conversation;

import java.util.List;

import android.os.Bundle;
import android.view.View;

import app.analytics.EventTracker;
import app.binder.MultiTypeAdapter;
import app.chat.util.DispatchHolder;
import app.prefs.ConfigPreferences;
import app.chat.thread.ThreadItem;

import com.topu.livechat.R;
import com.galtavik.happy.module.billing.ui.coin.CoinListAdapter;
import com.galtavik.happy.module.dialog.RewardSmsRuleDialogFragment;

/**
 * Reward SMS variant of the conversation list. load, loadRewardStatus and addItem are empty, so
 * this fragment neither loads nor merges threads and shows only what showUsers receives.
 * setupViews adds pull-to-refresh, a visible header and a title that opens the rule dialog. The
 * first time the page becomes visible, a preference flag is set and the rule dialog opens
 * automatically, while every visible call records an analytics event.
 */
public class RewardSmsFragment extends ConversationListFragment {

    @Override
    public final void setupViews() {
        super.setupViews();
        binding.mSwipeRefreshLayout.setEnabled(true);
        binding.mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        binding.mSwipeRefreshLayout.setOnRefreshListener(new DispatchHolder(this, 9));
        // The spinner starts on and is turned off by showUsers or by the base onLoadError.
        binding.mSwipeRefreshLayout.setRefreshing(true);
        binding.appearView.setVisibility(View.VISIBLE);
        binding.title.setVisibility(View.VISIBLE);
        binding.title.setOnClickListener(new RewardSmsClickListener(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.listView.removeAllViews();
        }
    }

    /** The users MessagesFragment hands over (their reward SMS is open): the list shows them. */
    public final void showUsers(List users) {
        if (binding == null) {
            return;
        }
        binding.mSwipeRefreshLayout.setRefreshing(false);
        // The contents are replaced in place, so the adapter keeps the same items list object.
        getAdapter().items.clear();
        getAdapter().items.addAll(users);
        refreshList();
    }

    @Override
    public final void load() {
    }

    @Override
    public final void loadRewardStatus() {
    }

    @Override
    public final void addItem(ThreadItem item) {
    }

    @Override
    public final MultiTypeAdapter getAdapter() {
        if (adapter == null) {
            adapter = new CoinListAdapter(this);
        }
        return adapter;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            EventTracker.trackSimpleEvent("event_message_reward_sms_show");
            // The flag is written before the dialog shows, so the dialog is not shown again while
            // the stored flag stays true.
            if (!ConfigPreferences.getInstance().getBooleanValue("has_reward_sms_fragment_show")) {
                ConfigPreferences.getInstance().putBooleanValue("has_reward_sms_fragment_show", true);
                RewardSmsRuleDialogFragment dialogFragment = new RewardSmsRuleDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("source", "auto");//自动展示引导
                dialogFragment.setArguments(bundle);
                dialogFragment.show(getFragmentManager(), "RewardSmsRuleDialog");
            }
        }
    }
}
