/*
 * Forwards a tap on a video history row to the row view's action listener, passing the info of the
 * item captured when this listener was created.
 */
package com.galtavik.happy.module.messages.videohistory.adapter;

import android.view.View;

import com.galtavik.happy.module.messages.videohistory.HistoryItem;

import message.OnMessageClickActionListener;

public final class VideoHistoryClickListener implements View.OnClickListener {
    public final HistoryItem historyItem;
    public final VideoHistoryItemView itemView;


    public VideoHistoryClickListener(VideoHistoryItemView itemView, HistoryItem historyItem) {
        this.itemView = itemView;
        this.historyItem = historyItem;
    }

    @Override
    public void onClick(View v) {
        // The listener is read through the static accessor at tap time. If it is null, the tap
        // does nothing.
        OnMessageClickActionListener mal = VideoHistoryItemView.getOnMessageClickActionListener(itemView);
        if (mal != null) {
            mal.onItemClick(historyItem.info);
        }
    }
}
