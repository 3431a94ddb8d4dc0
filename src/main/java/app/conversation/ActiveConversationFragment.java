/*
 * Conversation list for active threads. load starts a thread query whose results are mapped and
 * delivered through helpers bound to the fragment lifecycle. addItem merges one incoming thread
 * into the adapter list, re-sorts the list and redraws it. After each merge, requestAccountInfo
 * asks the account service about up to 200 user or anchor jids, and AccountServiceCallback writes
 * grade and superstar into those same list objects. The base class's lastRefreshTime decides
 * whether a merge also triggers refreshAccountInfo.
 */
package app.conversation;

import android.text.TextUtils;

import app.binder.MultiTypeAdapter;
import app.codec.JsonCodec;
import app.common.constants.AppConstants;
import app.events.EventHub;
import app.events.KeyedComparator;
import language.LanguageManager;
import loaders.ThreadLoader;
import loaders.ThreadQuery;
import dash.emsg.CustomTabsColorBuilder;
import app.chat.thread.ThreadItem;

import com.galtavik.happy.module.api.ApiProvider;
import com.galtavik.happy.module.api.RequestParams;
import com.galtavik.happy.module.billing.ui.coin.CoinListAdapter;
import io.reactivex.Observable;
import com.galtavik.happy.module.mine.ObjectDispatcher;
import com.galtavik.happy.utility.SwitchDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ActiveConversationFragment extends ConversationListFragment {

    /**
     * This one object is reused by every requestAccountInfo call rather than built per request.
     */
    public final RequestParams requestParams = new RequestParams();

    public final void requestAccountInfo() {
        List<Object> data = getAdapter().items;
        List<String> targetJids = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i) instanceof ThreadItem) {
                ThreadItem sourceItem = (ThreadItem) data.get(i);
                if (sourceItem.userProfile != null) {
                    String jid = sourceItem.userProfile.getJId();
                    if (TextUtils.isEmpty(jid)) {
                        continue;
                    }
                    // The jid is lowercased only for the prefix test, so "User…" or "ANCHOR…" also
                    // qualify; the jid sent is the unchanged one.
                    String compat = jid.toLowerCase();
                    if (compat.startsWith("user") || compat.startsWith("anchor")) {
                        targetJids.add(jid);
                    }
                }
            }
            // The cap is checked after each row, so one request carries at most 200 jids and rows
            // past that get no account data.
            if (targetJids.size() >= 200) {
                break;
            }
        }
        String[] targetJidsArray = targetJids.toArray(new String[targetJids.size()]);
        // If no row has a qualifying jid, no request is sent at all.
        if (targetJidsArray.length > 0) {
            requestParams.put("targetJid", targetJidsArray);
            requestParams.put("action", AppConstants.RESULT_RETRY);
            // The callback receives the adapter's own items list, not a copy, so its updates land
            // on the rows currently displayed.
            com.bumptech.glide.g.j(ApiProvider.requestAccountService(requestParams)
                    , new AccountServiceCallback(this, data), new JsonCodec(3));
        }
    }

    @Override
    public final void load() {
        EventHub eventHub = EventHub.getInstance();
        // The registry is created only when absent and is reused by later loads.
        if (eventHub.registry == null) {
            eventHub.registry = new ThreadLoader(27);
        }
        ThreadQuery query = new ThreadQuery(27);
        Observable source = Observable.create(query);
        ObjectDispatcher mapper = new ObjectDispatcher(this, 29);
        com.bumptech.glide.g.l(source.map(mapper), bindToLifecycle(),
                new SwitchDelegate(this, 17),
                new CustomTabsColorBuilder(this, 6)
        );
    }

    @Override
    public final void addItem(ThreadItem item) {
        String managerJid = "";
        if (item.userProfile != null) {
            managerJid = item.userProfile.getJId();
        }
        // Threads whose profile jid starts with "user" are never added here; this test is
        // case-sensitive, unlike the one in requestAccountInfo.
        if (!TextUtils.isEmpty(managerJid) && managerJid.startsWith("user")) {
            return;
        }
        // This is the number of seconds since the last refreshAccountInfo, and abs keeps a clock
        // set backwards from giving a negative age; for example, 12500 ms gives 12 s, which counts
        // as stale.
        long targetTime = TimeUnit.MILLISECONDS.toSeconds(Math.abs(System.currentTimeMillis() - lastRefreshTime));
        boolean stale = targetTime >= 10;
        boolean needRefresh = true;
        ThreadItem existing = findExistingItem(item);
        if (existing == null) {
            adapter.items.add(item);
        } else {
            int index = adapter.items.indexOf(existing);
            // Within the 10-second window the new item keeps the old sortIndex, and a full refresh
            // is needed only if the row sits at index 100 or beyond; on a stale list a refresh
            // always follows.
            if (!stale) {
                item.sortIndex = existing.sortIndex;
                needRefresh = index >= 100;
            }
            if (index >= 0 && index < adapter.items.size()) {
                adapter.items.set(index, item);
            }
        }
        // The list is re-sorted after every insert or replace, using a comparator keyed by the
        // current user's jid.
        Collections.sort(adapter.items,
                new KeyedComparator(LanguageManager.instance.getJid(), 0));
        refreshList();
        requestAccountInfo();
        if (needRefresh) {
            refreshAccountInfo();
        }
    }

    @Override
    public final MultiTypeAdapter getAdapter() {
        // The adapter is created on the first call, so the inherited adapter field is set once
        // setupViews has attached it.
        if (adapter == null) {
            adapter = new CoinListAdapter(this);
        }
        return adapter;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // binding is checked for null here because it may already be gone by this point.
        if (binding != null) {
            binding.listView.removeAllViews();
        }
    }

}
