/*
 * Fragment that shows anchors in a two-column list filled by AnchorFetchCallback results, with a
 * follow-status broadcast receiver attached. initView registers the receiver for the follow-status
 * action and creates the CompositeDisposable that AnchorFetchCallback adds its per-user fetches
 * to. onDestroyView disposes those requests and unregisters the receiver before calling the
 * superclass. showLoadStatus is the common end point for empty and failed loads.
 */
package com.galtavik.happy.module.discovery;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import com.topu.livechat.R;

import java.util.ArrayList;
import java.util.List;

import app.analytics.EventRouter;
import anchor.CallRecord;
import app.fragment.BaseBindingListFragment;
import app.databinding.EmptyListBinding2;
import app.dispatch2.DispatchListener;
import io.reactivex.disposables.CompositeDisposable;
import co.weldania.core.types.AnchorItem;
public class AnchorListFragment2 extends BaseBindingListFragment<EmptyListBinding2> {

    /**
     * Paging key from the last non-empty page, set by AnchorFetchCallback; it stays -1 until a
     * page with entries has arrived.
     */
    public int lastKey = -1;

    /**
     * Stays true until the first showLoadStatus call, and while it is true the third showStatus
     * argument is false.
     */
    public boolean firstLoad = true;

    public CompositeDisposable requests;
    public BroadcastReceiver followReceiver;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_anchor_list;
    }

    @Override
    public final void initView() {
        followReceiver = new MiFollowedFragment$8(this);
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getActivity()).registerReceiver(followReceiver, new IntentFilter("com.topu.livechat.ACTION_FOLLOW_STATUS_CHANGE"));
        // requests must exist before any AnchorFetchCallback result arrives, because the callback
        // adds to it without a null check.
        requests = new CompositeDisposable();
        ((EmptyListBinding2) binding).list.init(new EventRouter(this, 15), new DispatchListener(this, 10),
                new DiscoveryViewHolderFactory(this, 1));
        ((EmptyListBinding2) binding).list.setSpanCount(2);
        ((EmptyListBinding2) binding).list.setEmptyImage(0);
        ((EmptyListBinding2) binding).emptyWidget.setEmptyText(getString(R.string.following_empty_tips));
        ((EmptyListBinding2) binding).emptyWidget.setListener(new RefreshClickListener(this));
    }

    @Override
    public final void onDestroyView() {
        if (requests != null) {
            requests.dispose();
        }
        // The receiver is unregistered only while an activity is still attached, since
        // LocalBroadcastManager needs a context to look up its instance.
        if (followReceiver != null && getActivity() != null) {
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(followReceiver);
        }
        super.onDestroyView();
    }

    public final void showLoadStatus(int i) {
        ((EmptyListBinding2) binding).list.stopRefreshing();
        ((EmptyListBinding2) binding).list.stopLoadingMore();
        boolean hasItems = false;
        List items = ((EmptyListBinding2) binding).list.getAdapter().items;
        if (items != null && !items.isEmpty()) {
            hasItems = true;
        }
        ((EmptyListBinding2) binding).emptyWidget.showStatus(i, hasItems, !firstLoad && isResumed(), true);
        firstLoad = false;
    }

    /**
     * Builds one placeholder CallRecord per anchor with a null profile, keeping the anchor's
     * status and jid. A null or empty input yields an empty list, never null.
     */
    public static ArrayList toAnchorItems(AnchorListFragment2 fragment, List<AnchorItem> anchorItems) {
        ArrayList<CallRecord> items = new ArrayList<>();
        if (anchorItems != null && !anchorItems.isEmpty()) {
            for (AnchorItem item : anchorItems) {
                items.add(new CallRecord(item.status, null, item.jid));
            }
        }
        return items;
    }
}
