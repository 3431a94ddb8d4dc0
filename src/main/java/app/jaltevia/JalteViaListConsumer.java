/*
 * Applies one loaded page of users to MiJalteViaUserActivity's adapter, as an RxJava consumer. The
 * activity's page field picks between replacing the list (0) and appending to it (1), and
 * rankIndex advances by the number of users received. When nothing is loaded and nothing is shown
 * yet, the empty view appears instead.
 */
package app.jaltevia;

import com.galtavik.happy.module.jaltevia.MiJalteViaUserActivity;
import com.galtavik.happy.module.jaltevia.adapter.JalteViaUserAdapter;

import app.databinding.ChatListBinding;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class JalteViaListConsumer implements Consumer {

    public final MiJalteViaUserActivity activity;

    public JalteViaListConsumer(MiJalteViaUserActivity miJalteViaUserActivity) {
        this.activity = miJalteViaUserActivity;
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        MiJalteViaUserActivity miJalteViaUserActivity = this.activity;
        // Results that arrive while the activity is finishing or destroyed are dropped, so no view
        // is touched.
        if (miJalteViaUserActivity.isDestroyed() || miJalteViaUserActivity.isFinishing()) {
            return;
        }
        // An empty page still goes this way when the adapter has items: with page 0 setData gets
        // the empty list, and with page 1 nothing is appended.
        if (list.size() != 0 || miJalteViaUserActivity.adapter.items.size() != 0) {
            int loadMode = miJalteViaUserActivity.page;
            if (loadMode == 0) {
                miJalteViaUserActivity.dismissLoading();
                miJalteViaUserActivity.adapter.setData(list);
                ((ChatListBinding) miJalteViaUserActivity.binding).refreshLayout.finishRefresh();
            } else if (loadMode == 1) {
                JalteViaUserAdapter jalteViaUserAdapter = miJalteViaUserActivity.adapter;
                // Appends at the old end: 10 items plus 5 new notifies an insertion of 5 at
                // position 10.
                int start = jalteViaUserAdapter.items.size();
                jalteViaUserAdapter.items.addAll(list);
                jalteViaUserAdapter.notifyItemRangeInserted(start, list.size());
                ((ChatListBinding) miJalteViaUserActivity.binding).refreshLayout.finishLoadMore();
            }
            // Any other page value changes neither the adapter nor the refresh layout, but
            // rankIndex still advances.
            miJalteViaUserActivity.rankIndex = list.size() + miJalteViaUserActivity.rankIndex;
            return;
        }
        // Nothing loaded and nothing shown: stop both spinners and show the empty view (0 is
        // View.VISIBLE).
        miJalteViaUserActivity.dismissLoading();
        ((ChatListBinding) miJalteViaUserActivity.binding).refreshLayout.finishRefresh();
        ((ChatListBinding) miJalteViaUserActivity.binding).refreshLayout.finishLoadMore();
        ((ChatListBinding) miJalteViaUserActivity.binding).emptyView.setVisibility(0);
    }
}
