/*
 * Handles two outcomes for MessageListFragment, chosen by mode. Mode 0 receives the loaded thread
 * list; any other mode receives an error. Mode 0 swaps the adapter contents and triggers a sync
 * only while the fragment is attached and its activity is not finishing. It requests account info
 * and hides loading in every case. The error mode stops the spinner and delivers an empty reward
 * list.
 */
package app.conversation;

import java.util.ArrayList;
import java.util.List;

import app.databinding.RefreshListBinding2;
import io.reactivex.functions.Consumer;
import app.sync.SyncManager;

public final class ResultConsumer implements Consumer {
    public final int mode;
    public final MessageListFragment fragment;

    public ResultConsumer(MessageListFragment messageListFragment, int mode) {
        this.mode = mode;
        this.fragment = messageListFragment;
    }

    public final void accept(Object obj) {
        switch (mode) {
            case 0: {
                List thread = (List)obj;
                MessageListFragment messageListFragment = this.fragment;
                if (messageListFragment.isAdded() && !messageListFragment.getActivity().isFinishing()) {
                    // Clear then addAll replaces the contents of the same list object, so holders
                    // of adapter.items see the new threads.
                    messageListFragment.adapter.items.clear();
                    messageListFragment.adapter.items.addAll(thread);
                    messageListFragment.adapter.notifyDataSetChanged();
                    messageListFragment.updateEmptyState();
                    SyncManager.getInstance().refresh();
                }
                // Runs even when the fragment is detached; the enrichment chain then works on this
                // list rather than the adapter's.
                messageListFragment.requestAccountInfo(thread);
                messageListFragment.hideLoading();
                return;
            }
            default: {
                Throwable throwable = (Throwable)obj;
                MessageListFragment messageListFragment = this.fragment;
                ((RefreshListBinding2)messageListFragment.binding).mSwipeRefreshLayout.setRefreshing(false);
                messageListFragment.deliverUsers(new ArrayList<Object>());
                return;
            }
        }
    }
}
