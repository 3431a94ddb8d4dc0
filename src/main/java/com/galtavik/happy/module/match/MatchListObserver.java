/*
 * LiveData observer whose behaviour is chosen by impleId. Mode 0 handles list results for
 * MatchListFragment. On error it shows the load-failed view. On success it creates or updates the
 * fragment's shared MultiTypeAdapter and toggles the empty view. In every case it ends any running
 * pull-to-refresh. Any other mode reads an integer count from a successful result and formats it
 * into the match description string.
 */
package com.galtavik.happy.module.match;

import android.view.View;

import androidx.lifecycle.Observer;

import com.topu.livechat.R;
import com.galtavik.happy.module.live.adapter.StringItemBinder;

import java.util.List;

import app.binder.MultiTypeAdapter;
import resource.ResourceResult;
import resource.ResultStatus;
import app.databinding.RefreshListBinding;

public final class MatchListObserver implements Observer {


    public final MatchListFragment fragment;
    public final int impleId;

    public MatchListObserver(MatchListFragment fragment, int flag) {
        this.impleId = flag;
        this.fragment = fragment;
    }


    @Override
    public final void onChanged(Object o) {
        List<Object> list;
        switch(impleId) {
            case 0:
                ResourceResult result = (ResourceResult) o;
                // A null result, or a status that is neither success nor error such as loading,
                // changes no view; only the refresh-finish step below runs.
                if ((result == null || result.status != ResultStatus.SUCCESS)) {
                    if ((result == null || result.status != ResultStatus.ERROR)) {

                    } else {
                        ((RefreshListBinding) fragment.binding).emptyView.showLoadFail();
                    }
                } else {
                    // success!
                    ((RefreshListBinding) fragment.binding).setLoading(true);
                    list = (List) result.data;// 把数据屡清出来
                    // The first success registers binders for String and MatchAnchorItem rows and
                    // attaches the adapter; later successes only swap the items.
                    if ((this.fragment.adapter == null)) {
                        // 还木有adapter
                        this.fragment.adapter = new MultiTypeAdapter(list);
                        this.fragment.adapter.register(String.class, new StringItemBinder(1));
                        this.fragment.adapter.register(MatchAnchorItem.class, new MatchAnchorAdapter(this.fragment));
                        ((RefreshListBinding) this.fragment.binding).recyclerView.setAdapter(this.fragment.adapter);
                    } else {
                        // 数据刷新
                        this.fragment.adapter.setItems(list);
                    }

                    // An empty list, as the mapper returns for a stale request or when every
                    // anchor is blocked, shows the empty-data view.
                    if (list == null || list.size() <= 0) {
                        ((RefreshListBinding) this.fragment.binding).emptyView.showEmptyData();
                    } else {
                        ((RefreshListBinding) this.fragment.binding).emptyView.setVisibility(View.GONE);
                    }
                }
                if ((((RefreshListBinding) this.fragment.binding).refreshLayout.isRefreshing())) {
                    ((RefreshListBinding) this.fragment.binding).refreshLayout.finishRefresh();
                }

                break;
            default:
                result = (ResourceResult) o;
                // Count stays 0 unless the result is a success, so a failed or pending load
                // formats as 0.
                int count = 0;
                if ((result != null && result.status == ResultStatus.SUCCESS)) {
                    count = (Integer) result.data;
                }
                RefreshListBinding binding = (RefreshListBinding) this.fragment.binding;
                String text = this.fragment.getResources().getString(R.string.match_des, new Object[]{count});
                binding.getClass();
                break;
        }

    }

}
