/*
 * Shows the user's video call history, observing VideoHistoryData for rows and refreshing them
 * through a reactive pipeline when the page becomes visible. Long-pressing a row opens a reusable
 * delete popup, and the account-status consumers write flags back into rows. Anchors get
 * pull-to-refresh and other users get a loading indicator. The adapter and request parameters
 * exist only if user info was present at initView.
 */
package com.galtavik.happy.module.messages.videohistory;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.account2.SessionManager;
import app.zalrarix.ActionDispatcher;
import app.codec.JsonCodec;
import app.common.constants.AppConstants;
import app.databinding.EmptyListBinding;
import app.databinding.SimpleDataBinding;
import app.fragment.BaseBindingFragment;
import app.history.VideoHistoryData;
import message.OnMessageClickActionListener;

import co.weldania.core.dao.VideoHistoryInfo;

import com.topu.livechat.R;
import com.galtavik.happy.module.api.ApiProvider;
import com.galtavik.happy.module.api.RequestParams;
import com.galtavik.happy.module.billing.ui.coin.CoinDataObserver;
import com.galtavik.happy.module.billing.ui.coin.MixedItemAdapter;
import com.galtavik.happy.module.mine.MiUserDetailActivity;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.CallbackDispatcher;
import com.galtavik.happy.utility.UIHelper;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.functions.Functions;
import io.reactivex.Observable;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class VideoHistoryFragment extends BaseBindingFragment<EmptyListBinding> implements OnMessageClickActionListener {

    /**
     * Created on the first long-press and then reused; its listeners are replaced on each
     * long-press.
     */
    public PopupWindow popupWindow;
    public RequestParams requestParams;
    public MixedItemAdapter adapter;
    public SimpleDataBinding popupBinding;
    /**
     * Holds the running refresh pipeline, which is disposed before a new one starts and when the
     * view is destroyed, so stale results do not reach a dead binding.
     */
    public Disposable loadDisposable;

    public boolean matchOnly = false;

    /**
     * Wall-clock milliseconds of the last started refresh; because it starts at 0, the first
     * lazyLoad always loads.
     */
    public long lastRefreshTime = 0;

    public static VideoHistoryFragment newInstance(boolean matchOnly) {
        Bundle args = new Bundle();
        args.putBoolean("EXTRA_IS_MATCH", matchOnly);
        VideoHistoryFragment fragment = new VideoHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_video_history;
    }

    @Override
    public final String getPageName() {
        return "video_history";
    }

    @Override
    public final void initView() {
        // The fragment must be created through newInstance, since getArguments() would otherwise
        // be null here.
        matchOnly = getArguments().getBoolean("EXTRA_IS_MATCH");
        // Without user info no adapter or request parameters are created, so the list stays empty
        // and loadHistory returns early.
        if (SessionManager.getInstance().getUserInfo() == null) {
            ((EmptyListBinding) binding).emptyView.setVisibility(View.VISIBLE);
        } else {
            requestParams = new RequestParams();
            ((EmptyListBinding) binding).emptyView.setPromptText(getString(R.string.video_history_empty));
            ((EmptyListBinding) binding).recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            ((SimpleItemAnimator) ((EmptyListBinding) binding).recycler.getItemAnimator()).setSupportsChangeAnimations(false);
            MixedItemAdapter itemAdapter = new MixedItemAdapter(2);
            itemAdapter.host = this;
            ((EmptyListBinding) binding).recycler.setAdapter(adapter = itemAdapter);
            VideoHistoryData.getInstance().observe(this, new CoinDataObserver(this, 5));
        }
        if (SessionManager.isAnchor()) {
            ((EmptyListBinding) binding).swipe.setEnabled(true);
            ((EmptyListBinding) binding).swipe.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
            ((EmptyListBinding) binding).swipe.setOnRefreshListener(new ActionDispatcher(this, 17));
        }
        UIHelper.addPaddingBottom4List(((EmptyListBinding) binding).recycler);
    }

    @Override
    public final void onItemClick(Object clickedItem) {
        if (clickedItem instanceof VideoHistoryInfo) {
            VideoHistoryInfo info = (VideoHistoryInfo) clickedItem;
            MiUserDetailActivity.launch(getContext(), info.getJId(), "video_history", "video_history");
        }
    }

    @Override
    public final void onVisibilityChanged(boolean isVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser);
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    @Override
    public final void lazyLoad() {
        // Reload at most once every 10 seconds
        long t = TimeUnit.MILLISECONDS.toSeconds(Math.abs(System.currentTimeMillis() - lastRefreshTime));
        if (t >= 10) {
            loadHistory();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }
    }

    public final void stopRefreshing() {
        // Anchors stop the swipe spinner; other users hide the loading indicator.
        if (!SessionManager.isAnchor()) {
            hideLoading();
        } else {
            ((EmptyListBinding) binding).swipe.setRefreshing(false);
        }
    }

    public final void loadHistory() {
        if (binding == null) {
            return;
        }
        // A refresh only updates rows already present. With nothing shown it returns before
        // recording the time, so the next visible event tries again.
        if (adapter == null || adapter.items == null || adapter.items.isEmpty()) {
            return;
        }

        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }
        lastRefreshTime = System.currentTimeMillis();
        Observable source = Observable.just(adapter.items);
        com.galtavik.happy.module.api.CallbackDispatcher apiFunctions = new com.galtavik.happy.module.api.CallbackDispatcher(11);
        // The list is mapped by CallbackDispatcher(11), expanded through ItemLoader by
        // HistoryRefreshCallback kind 0, and finished by kind 1 on success, with JsonCodec(3)
        // receiving errors.
        loadDisposable = source.map(apiFunctions)
                .flatMap(new HistoryRefreshCallback(this, 0))
                .subscribe(new HistoryRefreshCallback(this, 1), new JsonCodec(3), Functions.EMPTY_ACTION);
    }

    public final void requestAccountInfo(List items) {
        ArrayList jids = new ArrayList<>();
        // Keeps jids, in their original case, whose lowercase form starts with user or anchor, and
        // stops after the 200th kept one; with 250 matching rows only the first 200 are sent.
        for (int i = 0; i < items.size(); i++) {
            String jid = ((HistoryItem) items.get(i)).info.getJId();
            if (!TextUtils.isEmpty(jid)) {
                String jidLowerCase = jid.toLowerCase();
                if (jidLowerCase.startsWith("user")
                        || jidLowerCase.startsWith("anchor")) {
                    jids.add(jid);
                }
                if (jids.size() >= 200) {
                    break;
                }
            }
        }
        String[] targetJids = (String[]) jids.toArray(new String[jids.size()]);

        if (targetJids.length > 0) {
            // requestParams is reused across calls, so these keys overwrite the previous request's
            // values; it is null if initView found no user info.
            requestParams.put("targetJid", targetJids);
            requestParams.put("action", AppConstants.RESULT_RETRY);
            requestParams.toString();
            // VipStatusConsumer receives the same item list, so it updates the rows these jids
            // came from.
            com.bumptech.glide.g.j(ApiProvider.requestAccountService(requestParams),
                    new VipStatusConsumer(this, items),
                    new CallbackDispatcher(this, 23));
        }
    }

    @Override
    public final void onItemLongClick(View view, Object itemData) {
        if (popupWindow == null) {
            popupBinding = (SimpleDataBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.popwindow_delete_conversation, null, false);
            popupWindow = new PopupWindow(popupBinding.getRoot(),
                    AppUtils.dpToPx(getContext(), 110),
                    AppUtils.dpToPx(getContext(), 48));
            // A transparent background together with outside-touchable lets a tap outside the
            // popup dismiss it.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.update();
        }
        popupWindow.setOnDismissListener(new PopupDismissListener(view, 0));
        // Listeners are rebound each time, so the popup deletes the latest long-pressed row and
        // re-enables that row's view when it closes.
        popupBinding.getRoot().setOnClickListener(new DeleteHistoryClickListener(this, itemData));
        // The row stays disabled until the popup is dismissed, which blocks further presses on it
        // while the popup is open.
        view.setEnabled(false);

        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // x is half the row's width, not its screen x, and y is the row's screen top plus its
        // height. A 1080-wide row at y 300 with height 200 puts the popup at (540, 500).
        location[0] = view.getMeasuredWidth() / 2;
        location[1] += view.getMeasuredHeight();
        popupWindow.showAtLocation(view, Gravity.START | Gravity.TOP, location[0], location[1]);
    }
}
