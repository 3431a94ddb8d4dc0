/*
 * Shows a paged list of ranked users in a refreshable recycler view, always requesting rank type
 * 4. initViews builds the shared request parameters and the list, then fires the first load.
 * Refresh resets the page flag and start index before reloading, while load-more sets the flag and
 * reloads from the current rankIndex. Each loadRank call sends the request on an IO thread and
 * hands results on the main thread to a JalteViaListConsumer built with this activity. Every
 * subscription is tracked so onDestroy can cancel any that are still running.
 */
package com.galtavik.happy.module.jaltevia;

import app.zalrarix.ActionDispatcher;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.analytics.EventTracker;
import app.databinding.ChatListBinding;
import app.jaltevia.RankResponseMapper;
import app.jaltevia.JalteViaListConsumer;
import app.ui.listener.RefreshStateListener;

import com.topu.livechat.R;
import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.module.api.ApiProvider;
import com.galtavik.happy.module.api.RequestParams;
import com.galtavik.happy.module.jaltevia.adapter.JalteViaUserAdapter;
import com.galtavik.happy.utility.UIHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

public class MiJalteViaUserActivity extends MiVideoChatActivity<ChatListBinding> implements RefreshStateListener {

    /**
     * Index the first request and every refresh start from.
     */
    public static final int START_INDEX = 0;
    /**
     * One parameter object is reused by every request. It is created in initViews, so loadRank
     * must not run before that.
     */
    public RequestParams requestParams;
    public JalteViaUserAdapter adapter;
    /**
     * Set to 0 for a first load or refresh and to 1 for a load-more request.
     */
    public int page = 0;
    /**
     * Start index sent on load-more; reset to START_INDEX on refresh.
     */
    public int rankIndex = START_INDEX;
    /**
     * Holds only the most recent request; earlier ones are reachable only through rankDisposables.
     */
    public Disposable disposable;
    /**
     * Collects every request subscription so onDestroy can cancel all of them, not just the last.
     */
    private final CompositeDisposable rankDisposables = new CompositeDisposable();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_recent_pay_user;
    }

    @Override
    public final void initViews() {
        showLoading(true);
        requestParams = RequestParams.create();
        // Set once here; loadRank only overwrites "index" afterwards.
        requestParams.put("rankType", 4);
        UIHelper.fixStatusBar(binding.header);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.refreshLayout.setEnableHeaderTranslationContent(false);
        binding.emptyView.setPromptText(getString(R.string.recent_pay_empty));
        binding.header.setTargetName(getString(R.string.recent_pay_title));
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter = new JalteViaUserAdapter());
        // rankIndex still equals START_INDEX at this point.
        loadRank(rankIndex);
        EventTracker.trackSimpleEvent("event_message_recently_paid_show");
    }

    @Override
    public final void onRefresh() {
        page = 0;
        rankIndex = START_INDEX;
        loadRank(START_INDEX);
    }

    /**
     * The next page is appended after the users loaded so far.
     */
    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        page = 1;
        loadRank(rankIndex);
    }

    /**
     * Writes the start index into the shared params, then subscribes. Results go to
     * JalteViaListConsumer and errors to ActionDispatcher, and completion does nothing. The
     * subscription is kept both in disposable and in rankDisposables.
     */
    public final void loadRank(int startIndex) {
        requestParams.put("index", startIndex);
        disposable = ApiProvider.requestRank(requestParams).map(new RankResponseMapper())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new JalteViaListConsumer(this), new ActionDispatcher(this, 25), Functions.EMPTY_ACTION);
        rankDisposables.add(disposable);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
        // After this, adding to the composite disposes the new subscription at once, so a request
        // started late is cancelled rather than leaked.
        rankDisposables.dispose();
        // Clears the listener so the refresh layout stops calling back into a destroyed activity.
        if (binding != null) {
            binding.refreshLayout.setOnRefreshLoadMoreListener(null);
        }
    }
}
