/*
 * Shows an anchor a paged list of paid users. An AnchorApiCallback with a non-zero kind fills
 * users and calls loadNextPage, which slices up to 20 entries at a time by offset. The first slice
 * replaces the list and starts a per-user profile fetch, while later slices are posted after a
 * delay. Requests are kept in disposables so onDestroyView can cancel them, and showStatus drives
 * the empty widget from the callback's results.
 */
package app.jaltevia;

import app.account2.SessionManager;

import app.animation.MultiTaskRunnable;

import callback.FragmentCallback;

import com.topu.livechat.R;
import com.galtavik.happy.module.api.ApiHelper;
import com.galtavik.happy.module.discovery.DiscoveryViewHolderFactory;
import com.galtavik.happy.utility.SwitchDelegate;
import com.galtavik.happy.utility.UIHelper;

import app.databinding.EmptyListBinding2;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import app.fragment.BaseBindingFragment;

import co.weldania.core.types.PaidUser;

import java.util.ArrayList;
import java.util.List;

public class AnchorListFragment extends BaseBindingFragment<EmptyListBinding2> {
    public CompositeDisposable disposables;
    /**
     * Cleared by the first showStatus call, so only later calls can pass isResumed() through to
     * the empty widget.
     */
    public boolean firstPage = true;
    /**
     * Index in users of the next entry to show, which also equals the number shown so far.
     */
    public int offset;
    public List<PaidUser> users;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_anchor_list;
    }

    @Override
    public final void initView() {
        UIHelper.fixStatusBar(((EmptyListBinding2) this.binding).hintText);
        // Non-anchors get no setup at all, so users and disposables stay null for them. Here 0 is
        // View.VISIBLE.
        if (SessionManager.isAnchor()) {
            ((EmptyListBinding2) this.binding).hintText.setVisibility(0);
            ((EmptyListBinding2) this.binding).hintText.setText(R.string.online_paid_user);
            ((EmptyListBinding2) this.binding).emptyView.setVisibility(0);
            ((EmptyListBinding2) this.binding).subtitleText.setVisibility(0);
            ((EmptyListBinding2) this.binding).subtitleText.setText(R.string.online_user_hint);
            this.users = new ArrayList();
            this.offset = 0;
            this.disposables = new CompositeDisposable();
            ((EmptyListBinding2) this.binding).list.init(new FragmentCallback(this, 24), new SwitchDelegate(this, 4), new DiscoveryViewHolderFactory(this, 5));
            ((EmptyListBinding2) this.binding).list.setEmptyImage(0);
            ((EmptyListBinding2) this.binding).emptyWidget.setListener(new RefreshClickListener(this));
            if (SessionManager.canEditWork()) {
                UIHelper.addPaddingBottom4List(((EmptyListBinding2) this.binding).list.getRecyclerView());
            }
        }
    }

    @Override
    public final void onDestroyView() {
        // disposables is null when initView skipped setup, hence both checks. It is cleared before
        // and after super.onDestroyView and then disposed, so any request added later is disposed
        // at once.
        CompositeDisposable disposableGroup = this.disposables;
        if (disposableGroup != null) {
            disposableGroup.clear();
        }
        super.onDestroyView();
        CompositeDisposable disposableGroup2 = this.disposables;
        if (disposableGroup2 != null) {
            disposableGroup2.clear();
            this.disposables.dispose();
        }
    }

    // Shows the next page of at most 20 users; the first page also fetches their profiles.
    public final void loadNextPage() {
        boolean isFirst = this.offset == 0;
        // With 45 users, offsets 0 and 20 take 20 each and offset 40 takes 5; offset then reaches
        // 45 and load-more is switched off.
        int count = Math.min(this.users.size() - this.offset, 20);
        List<PaidUser> listSubList = this.users.subList(this.offset, this.offset + count);
        ArrayList arrayList = new ArrayList();
        for (PaidUser payRecord : listSubList) {
            // Items start with a null User; only the jid and the payment record are set here.
            arrayList.add(new JalteViaItem(payRecord.jid, payRecord, null));
        }
        this.offset += count;
        ((EmptyListBinding2) this.binding).list.setLoadMoreEnabled(this.users.size() - this.offset > 0);
        if (isFirst) {
            ((EmptyListBinding2) this.binding).list.setData(arrayList);
            AnchorApiCallback callback = new AnchorApiCallback(this, 0);
            // Kind 0 sends each fetched profile to AnchorApiCallback's single-item path; its
            // Disposable joins disposables so leaving the view cancels it.
            registerCallback(callback);
            Disposable requestHandleFetchActiveUserOneByOne = ApiHelper.fetchActiveUserOneByOne(listSubList, callback);
            this.disposables.add(requestHandleFetchActiveUserOneByOne);
            return;
        }
        ((EmptyListBinding2) this.binding).list.postDelayed(new MultiTaskRunnable(this, arrayList, listSubList, 5), 500L);
    }

    /**
     * Ends any refresh or load-more spinner, then passes the status on. The second flag is true
     * only when status is not 1 and the adapter already holds items. Status 1 comes from an empty
     * user list and 2 from a failed fetch.
     */
    public final void showStatus(int status) {
        ((EmptyListBinding2) this.binding).list.stopRefreshing();
        ((EmptyListBinding2) this.binding).list.stopLoadingMore();
        ((EmptyListBinding2) this.binding).emptyWidget.showStatus(status, (status == 1 || ((EmptyListBinding2) this.binding).list.getAdapter().items == null || ((EmptyListBinding2) this.binding).list.getAdapter().items.isEmpty()) ? false : true, !this.firstPage && isResumed(), false);
        this.firstPage = false;
    }
}
