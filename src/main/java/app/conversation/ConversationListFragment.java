/*
 * Base fragment for conversation lists backed by a CoinListAdapter whose items hold ThreadItem
 * rows. setupViews registers the fragment with EventHub callbacks and SharedLists, wires the
 * RecyclerView and empty view, and starts loadRewardStatus; onDestroy and onDestroyView undo those
 * registrations. Thread add and remove events arrive through onAdded and onRemoved, which skip the
 * manager's own thread. refreshAccountInfo stamps lastRefreshTime and replaces any pipeline still
 * held in loadDisposable, and refreshIfStale reruns it once 10 seconds have passed. Row lookups
 * scan the list linearly.
 */
package app.conversation;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.account2.SessionManager;
import badge.BadgeManager;
import app.chat.core.ChatManager;
import app.chat.core.MultiRoleDelegate;
import app.chat.core.SendMessageFactory;
import app.chat.util.ChatHelper;
import app.checks.CheckUtils;
import app.codec.JsonCodec;
import app.databinding.RefreshListBinding2;
import app.databinding.SimpleDataBinding;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.exceptions.Exceptions;
import app.events.Callback;
import app.events.EventHub;
import app.fragment.BaseBindingFragment;
import language.LanguageManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Scheduler;
import refresh.Refreshable;
import io.reactivex.schedulers.Schedulers;
import shared.SharedItemListener;
import app.shared.SharedLists;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import app.chat.thread.ThreadItem;

import com.topu.livechat.R;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.ui.coin.CoinListAdapter;
import com.galtavik.happy.module.chat.MiMessageChatActivity;
import com.galtavik.happy.module.messages.videohistory.PopupDismissListener;
import com.galtavik.happy.module.mine.ObjectDispatcher;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.CacheEntry;
import com.galtavik.happy.utility.UIHelper;

import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class ConversationListFragment extends BaseBindingFragment<RefreshListBinding2> implements Refreshable, Callback, ListController, SharedItemListener {

    /**
     * Holds the wall-clock millis at which refreshAccountInfo last started; the initial 0 makes
     * the first staleness check pass.
     */
    public long lastRefreshTime = 0;
    /**
     * Assigned by the subclasses' getAdapter, which setupViews calls before any list work.
     */
    public CoinListAdapter adapter;
    public View statusView;
    public PopupWindow popupWindow;
    public SimpleDataBinding popupBinding;
    /**
     * Holds the current refreshAccountInfo subscription so that a newer refresh or onDestroy can
     * dispose it.
     */
    public Disposable loadDisposable;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_conversation_list;
    }

    @Override
    public void setupViews() {
        // This registration is paired with the removal in onDestroy.
        EventHub.getInstance().getCallbackHolder().callbacks.add(this);
        List listeners = SharedLists.items;
        // The guard keeps a repeated setupViews from adding the fragment twice; onDestroyView
        // removes it again.
        if (!listeners.contains(this)) {
            listeners.add(this);
        }
        binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.listView.setAdapter(getAdapter());
        binding.listView.addOnScrollListener(new androidx.recyclerview.widget.m_2(this, 2));
        binding.emptyView.hideRetry();
        binding.emptyView.setEmptyText(getString(R.string.reward_sms_empty));
        loadRewardStatus();
        UIHelper.addPaddingBottom4List(binding.listView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventHub.getInstance().getCallbackHolder().callbacks.remove(this);
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        SharedLists.items.remove(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public final void onUserVisibleChanged(boolean isVisibleToUser) {
        super.onUserVisibleChanged(isVisibleToUser);
        if (isVisibleToUser) {
            refreshIfStale();
        }
    }

    @Override
    public final void onAdded(ThreadItem item) {
        // A null item, or one whose entityId is the manager's own jid, is dropped silently.
        if (item != null && !TextUtils.equals(item.entityId, SessionManager.getInstance().getManagerJid())) {
            addItem(item);
        }
    }

    @Override
    public final void onRemoved(ThreadItem item) {
        if (item != null && !TextUtils.equals(item.entityId, SessionManager.getInstance().getManagerJid())) {
            removeThread(item);
        }
    }

    /**
     * 删除
     */
    public final void deleteThread2(ThreadItem item) {
        // The deletion runs on the io scheduler, and its result reaches a CacheEntry holding this
        // fragment and the item on the main thread.
        ChatHelper.getThreadService()
                .deleteThread(item.getThread())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CacheEntry(this, item, 28, false));
    }

    @Override
    public final void refreshIfStale() {
        long targetTime = TimeUnit.MILLISECONDS.toSeconds(Math.abs(System.currentTimeMillis() - lastRefreshTime));
        // This uses the same 10-second rule the active list applies in addItem.
        if (targetTime >= 10) {
            refreshAccountInfo();
        }
    }

    public final void refreshList() {
        // Redraws are skipped when the fragment is detached or its activity is finishing, so late
        // asynchronous callbacks do nothing.
        if (!isAdded() || getActivity().isFinishing()) {
            return;
        }
        adapter.notifyDataSetChanged();
        updateEmptyState();
    }

    public final void removeItem(int position) {
        // Out-of-range positions, including -1 from a failed lookup, are ignored; otherwise the
        // row is removed with an item-removed notification and the badge count is updated.
        if (position >= 0 && position < getAdapter().items.size()) {
            adapter.items.remove(position);
            adapter.notifyItemRemoved(position);
            updateEmptyState();
            BadgeManager.getInstance().update();
        }
    }

    /**
     * 找到jid在数组中的位置
     */
    public final int findPositionByJid(String jid) {
        // Rows are matched on the profile jid rather than entityId, and the first match or -1 is
        // returned.
        for (int i = 0; i < getAdapter().items.size(); i++) {
            Object obj = getAdapter().items.get(i);
            if (obj instanceof ThreadItem) {
                ThreadItem item = (ThreadItem) obj;
                if (item.userProfile != null && TextUtils.equals(jid, item.userProfile.getJId())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Rows are matched on entityId, unlike findPositionByJid; through TextUtils.equals, a null
     * entityId matches another null.
     */
    public final ThreadItem findExistingItem(ThreadItem candidate) {
        List<Object> data = adapter.items;
        for (int i = 0; i < data.size(); i++) {
            Object existing = data.get(i);
            if (existing instanceof ThreadItem) {
                ThreadItem item = (ThreadItem) existing;
                if (TextUtils.equals(candidate.entityId, item.entityId)) {
                    return item;
                }
            }
        }
        return null;
    }

    public void loadRewardStatus() {
        String filePath = LanguageManager.instance.getJid();
        // Without a current user jid, no status request is made.
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        ChatManager.getInstance().getTypingState();
        Single request = SendMessageFactory.createSource(filePath).subscribeOn(Schedulers.io());
        Scheduler scheduler = AndroidSchedulers.mainThread();
        ConsumerSingleObserver listener = new ConsumerSingleObserver(
                new MultiRoleDelegate(this, 8),
                new ObjectDispatcher(this, 28));
        // If subscribe throws, a NullPointerException is rethrown as is; any other throwable
        // passes throwIfFatal and is then wrapped as the cause of a new NullPointerException.
        try {
            request.observeOn(scheduler).subscribe(listener);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            NullPointerException failure = new NullPointerException("subscribeActual failed");
            failure.initCause(e);
            throw failure;
        }
    }

    @Override
    public void showDeleteMenu(View view, Object data) {
        ThreadItem item = (ThreadItem) data;
        // The popup and its binding are built once and reused, so each call only rebinds the
        // dismiss and click listeners for the tapped item.
        if (popupWindow == null) {
            popupBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.popwindow_delete_conversation, null, false);
            popupWindow = new PopupWindow(
                    popupBinding.getRoot(), AppUtils.dpToPx(getContext(), 110), AppUtils.dpToPx(getContext(), 48));
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow.setFocusable(true);//获取焦点
            popupWindow.setOutsideTouchable(true);
            popupWindow.update();
        }
        popupWindow.setOnDismissListener(new PopupDismissListener(view, 1));
        popupBinding.getRoot().setOnClickListener(new UserClickListener(this, item));
        // The anchor view is disabled here, and the dismiss listener is given that same view.
        view.setEnabled(false);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // x is set to half the view's measured width, while y is the view's screen top plus its
        // height; for example, a top of 300 and a height of 120 give 420, just below the view.
        location[0] = (view.getMeasuredWidth() / 2);
        location[1] += (view.getMeasuredHeight() + 0);
        popupWindow.showAtLocation(view, Gravity.TOP | Gravity.START, location[0], location[1]);
    }

    /** Drops the row of a blocked user (ReportBlockSuccessRunnable). */
    public final void removeThread(ThreadItem item) {
        // indexOf gives -1 for an item not in the list, and removeItem ignores that.
        removeItem(getAdapter().items.indexOf(item));
    }

    /** Reloads the list (MultiRoleDelegate role 8, when a thread changed). */
    public final void reloadConversations() {
        load();
    }

    /** A failed list load (ObjectDispatcher's error path, DispatchHolder 8): spinners stop, the empty state shows. */
    public final void onLoadError() {
        hideLoading();
        if (binding != null) {
            binding.mSwipeRefreshLayout.setRefreshing(false);
            updateEmptyState();
        }
    }

    /**
     * This reads binding directly, so callers need a live view; onLoadError checks binding before
     * calling it.
     */
    public final void updateEmptyState() {
        if (getAdapter().items.isEmpty()) {
            binding.emptyView.showEmptyData();
        } else {
            binding.emptyView.setVisibility(View.GONE);
        }
    }

    public final void onRewardSmsStatus(VCProto.RewardSMSStatus response) {
        int position = findPositionByJid(response.userJid);
        // A jid with no matching row ends the update here.
        if (position < 0 || position >= getAdapter().items.size()) {
            return;
        }
        ThreadItem item = (ThreadItem) getAdapter().items.get(position);
        // level为4且status为3时置为0，否则按等级取值
        item.position = response.level == 4 && response.status == 3 ?
                0
                : SessionManager.getIncomeForLevel(response.level);
        // Only this one row rebinds, not the whole list.
        getAdapter().notifyItemChanged(position);
    }

    public final void refreshAccountInfo() {
        if (binding == null) return;
        // On an empty list lastRefreshTime stays unchanged, so the next visibility change tries
        // the refresh again.
        if (getAdapter() == null || getAdapter().items.isEmpty()) {
            return;
        }
        // The time is stamped before the pipeline runs, so the 10-second window counts from the
        // start of a refresh.
        lastRefreshTime = System.currentTimeMillis();
        // An earlier refresh still in flight is disposed, so only the newest pipeline delivers
        // results.
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }
        // The live items list is emitted once and mapped by JsonCodec(2), then flat-mapped and
        // consumed by FragmentNotifier; JsonCodec(3) handles errors and CheckUtils.vectorFactory
        // runs on completion.
        loadDisposable = Observable.just(getAdapter().items).map(new JsonCodec(2))
                .flatMap(new FragmentNotifier(this))
                .subscribe(
                        new FragmentNotifier(this),
                        new JsonCodec(3),
                        CheckUtils.vectorFactory);
    }

    @Override
    public void openChat(Object data) {
        if (data instanceof ThreadItem) {
            ThreadItem item = (ThreadItem) data;
            // Rows without a profile, or a fragment with no context, open nothing.
            if (item.userProfile == null || getContext() == null) {
                return;
            }
            Context startContext = getContext();
            String managerJid = item.userProfile.getJId();
            // These carry the superstar and grade values that AccountServiceCallback wrote, or
            // whatever the item held if no account data arrived.
            int superstar = item.groupIndex;
            int grade = item.sortKey;
            Intent intent = new Intent(startContext, MiMessageChatActivity.class);
            intent.putExtra("TARGET_JID", managerJid);
            intent.putExtra("SOURCE", "message");
            intent.putExtra("origin", "messages");
            intent.putExtra("superstar", superstar);
            intent.putExtra("grade", grade);
            startContext.startActivity(intent);
        }
    }
}
