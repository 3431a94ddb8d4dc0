/*
 * Album strip for private videos; it differs from AlbumViewBase only by offering the video option
 * list for each item.
 */
package com.galtavik.happy.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.topu.livechat.R;

/**
 * Album strip of the profile editor (private videos).
 */
public class AlbumVideoView extends AlbumViewBase {
    public AlbumVideoView(Context context) { this(context, null); }

    public AlbumVideoView(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override public int getItemArrayRes() { return R.array.video_selections; }

}
