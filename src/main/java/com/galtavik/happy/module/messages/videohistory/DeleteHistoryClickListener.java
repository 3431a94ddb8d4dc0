/*
 * Deletes one history entry from the delete popup: the row leaves the adapter, the empty view
 * shows once no rows remain, the database record is removed by its id, every cached history set
 * reloads, and the popup closes.
 */
package com.galtavik.happy.module.messages.videohistory;

import android.view.View;

import app.databinding.EmptyListBinding;
import app.history.VideoHistoryData;

import co.weldania.core.dao.DaoCore;

import com.galtavik.happy.module.billing.ui.coin.MixedItemAdapter;
import com.galtavik.happy.module.live.VideoHistoryCache;

import java.util.ArrayList;
import java.util.Iterator;

public final class DeleteHistoryClickListener implements View.OnClickListener {
    public final VideoHistoryFragment fragment;
    public final Object item;

    public DeleteHistoryClickListener(VideoHistoryFragment fragment, Object object) {
        this.fragment = fragment;
        this.item = object;
    }

    @Override
    public void onClick(View view) {
        VideoHistoryFragment target = this.fragment;
        Object obj = this.item;
        ArrayList currentItems = target.adapter.items;
        if (currentItems != null) {
            int indexOf = currentItems.indexOf(obj);
            // A row that is already missing from the list is skipped, so it is never removed
            // twice.
            if (indexOf >= 0 && indexOf < target.adapter.items.size()) {
                MixedItemAdapter adapter = target.adapter;
                HistoryItem item = (HistoryItem) obj;
                ArrayList adapterItems = adapter.items;
                int indexOf1 = adapterItems.indexOf(item);
                if (indexOf1 >= 0) {
                    adapterItems.remove(indexOf1);
                    adapter.notifyItemRemoved(indexOf1);
                }
            }
            if (target.adapter.items.isEmpty()) {
                ((EmptyListBinding) target.binding).emptyView.setVisibility(View.VISIBLE);
            }
        }
        VideoHistoryCache historyCache = VideoHistoryCache.INSTANCE;
        // The database delete runs even when the adapter list is null, using the entry's id in a
        // one-element array.
        Long[] ids = {((HistoryItem) obj).info.getId()};
        DaoCore.daoSession.getVideoHistoryInfoDao().deleteByKeyInTx(ids);
        ArrayList histories = historyCache.histories;
        // Cached history sets reload so their observers see the deletion; a null or empty cache
        // skips this step.
        if (histories != null && histories.size() > 0) {
            Iterator iterator = historyCache.histories.iterator();
            while (iterator.hasNext()) {
                ((VideoHistoryData) iterator.next()).reload();
            }
        }
        // Dismissing fires the popup's dismiss listener, which re-enables the long-pressed row.
        target.popupWindow.dismiss();
    }
}
