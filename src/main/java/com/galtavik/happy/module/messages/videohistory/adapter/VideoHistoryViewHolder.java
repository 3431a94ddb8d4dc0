/*
 * Wraps a row view for the list adapter, adding nothing to BaseViewHolder beyond its constructor.
 */
package com.galtavik.happy.module.messages.videohistory.adapter;

import android.view.View;

import app.adapter.BaseViewHolder;

public final class VideoHistoryViewHolder extends BaseViewHolder {
    public VideoHistoryViewHolder(View itemView) {
        super(itemView);
    }
}
