/*
 * Album strip for public videos: AlbumViewBase supplies the layout and items, and this subclass
 * supplies only the video option list.
 */
package com.galtavik.happy.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.topu.livechat.R;

/**
 * Album strip of the profile editor (public videos).
 */
public class AlbumPublicVideoView extends AlbumViewBase {
    public AlbumPublicVideoView(Context context) { this(context, null); }

    public AlbumPublicVideoView(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override public int getItemArrayRes() { return R.array.video_selections; }

}
