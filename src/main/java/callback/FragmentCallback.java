package callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.jaltevia.AnchorApiCallback;
import app.jaltevia.AnchorListFragment;

import com.galtavik.happy.module.api.ApiHelper;

/**
 * Pull-to-refresh of a list screen, chosen by kind: 24 asks again for the paid users of
 * app.jaltevia.AnchorListFragment; their answer (AnchorApiCallback kind 1) restarts the paging or
 * shows the empty state.
 */
public final class FragmentCallback implements SwipeRefreshLayout.OnRefreshListener {
    public final Object owner;
    public final int kind;

    public FragmentCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onRefresh() {
        if (kind == 24) {
            AnchorListFragment fragment = (AnchorListFragment) owner;
            AnchorApiCallback callback = new AnchorApiCallback(fragment, 1);
            fragment.registerCallback(callback);
            ApiHelper.requestPaidUsers(fragment.getApiRequest(), callback);
        }
    }
}
