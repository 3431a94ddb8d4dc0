/*
 * Forwards a long press on a video history row to the row's action listener. It passes the row's
 * container view and the whole history item, while the tap path passes only the item's info.
 */
package com.galtavik.happy.module.messages.videohistory.adapter;

import android.view.View;

import com.galtavik.happy.module.messages.videohistory.HistoryItem;

import message.OnMessageClickActionListener;

public final class VideoHistoryLongClickListener implements View.OnLongClickListener {
    public final VideoHistoryItemView itemView;
    public final HistoryItem historyItem;

    public VideoHistoryLongClickListener(VideoHistoryItemView itemView, HistoryItem historyItem) {
        this.itemView = itemView;
        this.historyItem = historyItem;
    }


    @Override
    public final boolean onLongClick(View v) {
        // With no listener set, the long press is ignored.
        OnMessageClickActionListener actionListener = VideoHistoryItemView.getOnMessageClickActionListener(itemView);
        if (actionListener != null) {
            actionListener.onItemLongClick(itemView.mDataBinding.container, historyItem);
        }
        // Returning false reports the long press as not consumed, so Android may still run the tap
        // listener when the finger lifts.
        return false;
    }
}
