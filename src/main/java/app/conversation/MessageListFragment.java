/*
 * Shows conversation threads with pull-to-refresh and enriches them through two server calls. load
 * fetches threads, and ResultConsumer fills the adapter and calls requestAccountInfo.
 * AccountInfoConsumer writes VIP, balance and paid state onto the items, then calls
 * requestRewardStatus. RewardSmsConsumer sets each thread's income and hands the users still
 * eligible for a reward to the parent MessagesFragment; the empty and failure paths of that step
 * deliver an empty list instead. addItem inserts or replaces one thread, re-sorts the list and
 * requests account info for that thread alone.
 */
package app.conversation;

import android.text.TextUtils;

import com.topu.livechat.R;
import com.galtavik.happy.model.UserProfile;
import com.galtavik.happy.module.api.ApiProvider;
import com.galtavik.happy.module.api.RequestParams;
import com.galtavik.happy.module.billing.ui.coin.CoinListAdapter;
import io.reactivex.Observable;
import com.galtavik.happy.module.messages.MessagesFragment;
import com.galtavik.happy.module.mine.ObjectDispatcher;

import app.binder.MultiTypeAdapter;
import app.databinding.RefreshListBinding2;
import dash.emsg.CustomTabsColorBuilder;
import app.zalrarix.ActionDispatcher;
import config.LazyTask;
import app.common.constants.AppConstants;
import app.chat.core.MultiRoleDelegate;
import app.chat.util.DispatchHolder;
import app.events.KeyedComparator;
import events.MessageRepository;
import language.LanguageManager;
import app.chat.thread.JalteViaData;
import app.chat.thread.ThreadItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MessageListFragment extends ConversationListFragment {
    /**
     * Shared by all requestAccountInfo calls; each call overwrites targetJid and action before
     * sending.
     */
    public final RequestParams requestParams = new RequestParams();
    public final JalteViaData sessionCache = new JalteViaData();

    /**
     * The list reaches the parent only when it is a MessagesFragment; otherwise it is dropped.
     */
    public final void deliverUsers(final ArrayList users) {
        if (getParentFragment() instanceof MessagesFragment) {
            final MessagesFragment messagesFragment =
                    (MessagesFragment) getParentFragment();
            messagesFragment.setRewardUsers(users);
        }
    }

    /**
     * Collects up to 200 jids of unselected thread items whose jid starts with "user", ignoring
     * case, then asks the server for reward SMS status. Example: items with jids "User1",
     * "anchor2" and a selected "user3" yield just ["User1"].
     */
    public final void requestRewardStatus(List data) {
        ArrayList<String> strings = new ArrayList<>();
        int i = 0;
        while (i < data.size()) {
            if (data.get(i) instanceof ThreadItem) {
                final ThreadItem item = (ThreadItem) data.get(i);
                final UserProfile userProfile = item.userProfile;
                if (userProfile != null) {
                    final String jId = userProfile.getJId();
                    if (!TextUtils.isEmpty(jId)
                            && jId.toLowerCase().startsWith("user") && !item.selected) {
                        strings.add(jId);
                        // Stops at 200 jids; RewardSmsConsumer likewise applies results only to
                        // the first 200 adapter items.
                        if (strings.size() >= 200) {
                            break;
                        }
                    }
                }
            }
            i++;
        }
        String[] strs = new String[strings.size()];
        strs = (String[]) strings.toArray(strs);
        // With nothing to ask about, the parent still receives an empty list.
        if (strs.length == 0) {
            deliverUsers(new ArrayList<>());
            return;
        }
        // Success goes to RewardSmsConsumer; failure goes to ResultConsumer mode 1, which stops
        // the spinner and delivers an empty list.
        com.bumptech.glide.g.l(ApiProvider.requestRewardSMSStatus(strs),
                bindToLifecycle(), new RewardSmsConsumer(this), new ResultConsumer(this, 1));
    }

    /**
     * 请求会话用户的账户信息
     */
    public final void requestAccountInfo(List users) {
        // Unlike requestRewardStatus, this keeps both "user" and "anchor" jids, with no count cap
        // and no selected filter.
        final ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < users.size(); ++i) {
            if (!(users.get(i) instanceof ThreadItem)) {
                continue;
            }
            final ThreadItem userProfile3 = (ThreadItem) users.get(i);
            if (userProfile3.userProfile == null) {
                continue;
            }
            final String jId3 = userProfile3.userProfile.getJId();
            if (TextUtils.isEmpty((CharSequence) jId3)) {
                continue;
            }
            final String lowerCase = jId3.toLowerCase();
            if (!lowerCase.startsWith("user") && !lowerCase.startsWith("anchor")) {
                continue;
            }
            strings.add(jId3);
        }
        final String[] array2 = new String[strings.size()];
        // When no jid qualifies, it stops the spinner and goes straight to reward status over the
        // whole adapter list, so that step still runs.
        if (strings.toArray(array2).length <= 0) {
            ((RefreshListBinding2) binding).mSwipeRefreshLayout.setRefreshing(false);
            this.requestRewardStatus(this.getAdapter().items);
            return;
        }
        this.requestParams.put("targetJid", array2);
        this.requestParams.put("action", AppConstants.RESULT_RETRY);
        // AccountInfoConsumer gets the same users list, so it updates those same item objects in
        // place.
        com.bumptech.glide.g.j(ApiProvider.requestAccountService(this.requestParams),
                new AccountInfoConsumer(this, users), new CustomTabsColorBuilder(this, 5));
    }

    /** DispatchHolder's name for onLoadError. */
    public final void onLoadThreadsError() {
        onLoadError();
    }

    @Override
    public final void load() {
        // Shows loading, then maps ActionDispatcher's emissions through ObjectDispatcher; the
        // thread list goes to ResultConsumer mode 0 and errors go to DispatchHolder.
        showLoading(true);
        MessageRepository repository = MessageRepository.getInstance();
        // The repository's task is created only once; later loads keep the existing one.
        if (repository.task == null) {
            repository.task = new LazyTask(27);
        }
        ActionDispatcher actionDispatcher = new ActionDispatcher(27);
        Observable functionObservable = Observable.create(actionDispatcher);
        ObjectDispatcher objectDispatcher = new ObjectDispatcher(this, 27);
        com.bumptech.glide.g.l(functionObservable.map(objectDispatcher),
                bindToLifecycle(), new ResultConsumer(this, 0), new DispatchHolder(this, 8));
    }

    @Override
    public final void addItem(ThreadItem threadItem) {

        // A thread already in the list is replaced at its current index; a new one is appended at
        // the end.
        final ThreadItem threadItem2 = findExistingItem(threadItem);
        if (threadItem2 == null) {
            this.adapter.items.add(threadItem);
            ArrayList<ThreadItem> list = new ArrayList<>();
            list.add(threadItem);
            // Only the added thread is sent for account info, but AccountInfoConsumer then
            // requests reward status for the whole list.
            this.requestAccountInfo(list);
        } else {
            final int indexOf = this.adapter.items.indexOf(threadItem2);
            if (indexOf >= 0 && indexOf < this.adapter.items.size()) {
                this.adapter.items.set(indexOf, threadItem);
            }
            ArrayList<ThreadItem> list2 = new ArrayList<>();
            list2.add(threadItem);
            this.requestAccountInfo(list2);
        }
        String languageCode = LanguageManager.instance.getJid();
        // Re-sorts the whole list with a comparator keyed on LanguageManager's jid, so a new or
        // replaced thread moves to its sorted place.
        Collections.sort(this.adapter.items, new KeyedComparator(languageCode, 0));
        this.refreshList();
    }

    @Override
    public final MultiTypeAdapter getAdapter() {
        // A CoinListAdapter is created on first use; later calls return the same instance.
        if (this.adapter == null) {
            this.adapter = new CoinListAdapter(this);
        }
        return this.adapter;
    }

    @Override
    public final void setupViews() {
        super.setupViews();

        ((RefreshListBinding2) binding).mSwipeRefreshLayout.setEnabled(true);
        ((RefreshListBinding2) binding).mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        ((RefreshListBinding2) binding).mSwipeRefreshLayout.setOnRefreshListener(new MultiRoleDelegate(this, 7));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // binding can be null if the views were never created, and this guard prevents a crash in
        // that case.
        if (binding != null) {
            ((RefreshListBinding2) binding).listView.removeAllViews();
        }
    }
}
