/*
 * Passes a click on a video item to DetailVideoView's item-click listener, if one is set. It
 * reports the stored item view and position, with a null parent and an id of 0.
 */
package com.galtavik.happy.ui.widgets;

import android.view.View;

public final class VideoItemClickListener implements View.OnClickListener {
    public final DetailVideoView videoView;
    public final View itemView;
    public final int position;

    public VideoItemClickListener(DetailVideoView videoView, View itemView, int position) {
        this.videoView = videoView;
        this.itemView = itemView;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (DetailVideoView.getOnItemClickListener(videoView) != null) {
            DetailVideoView.getOnItemClickListener(videoView).onItemClick(null, itemView, position, 0);
        }
    }
}
