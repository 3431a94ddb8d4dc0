/*
 * Routes the results of two API requests back to the anchor list fragment, with kind choosing the
 * request. A paid-user list starts paging in the fragment and a failed list fetch shows an error
 * status there. Each single profile result goes, together with this callback, to a
 * CacheEntry-backed Observable and a ProxyHandler.
 */
package app.jaltevia;

import com.galtavik.happy.module.api.ApiCallback;
import com.galtavik.happy.module.dialog.ProxyHandler;
import io.reactivex.Observable;
import com.galtavik.happy.utility.CacheEntry;

import app.databinding.EmptyListBinding2;

import java.util.List;

// Kind 0 receives single user info results; any other kind receives the paid user list.
public final class AnchorApiCallback implements ApiCallback {

    public final int kind;

    public final AnchorListFragment fragment;

    public AnchorApiCallback(AnchorListFragment anchorListFragment, int kind) {
        this.kind = kind;
        this.fragment = anchorListFragment;
    }

    private final void handleError(String message) {
    }

    @Override
    public final void onFail(String str) {
        // A failed profile fetch is ignored; a failed list fetch shows status 2 in the empty
        // widget.
        switch (this.kind) {
            case 0:
                return;
            default:
                this.fragment.showStatus(2);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                JalteViaItem jalteViaItem = (JalteViaItem) obj;
                // A null profile result is dropped without touching the view.
                if (jalteViaItem == null) {
                    return;
                }
                // The same item and the arguments 13 and false go both into the CacheEntry wrapped
                // by Observable.create and into the ProxyHandler passed alongside it.
                CacheEntry cacheEntry = new CacheEntry(this, jalteViaItem, 13, false);
                com.bumptech.glide.g.i(Observable.create(cacheEntry), new ProxyHandler(this, jalteViaItem, 13, false));
                return;
            default:
                List list = (List) obj;
                AnchorListFragment anchorListFragment = this.fragment;
                // A non-empty list hides the empty widget (8 is View.GONE), replaces the
                // fragment's users and resets offset to 0, so loadNextPage treats it as the first
                // page; a null or empty list shows status 1.
                if (list != null && !list.isEmpty()) {
                    ((EmptyListBinding2) anchorListFragment.binding).emptyWidget.setVisibility(8);
                    anchorListFragment.offset = 0;
                    anchorListFragment.users = list;
                    anchorListFragment.loadNextPage();
                    return;
                }
                anchorListFragment.showStatus(1);
                return;
        }
    }
}
