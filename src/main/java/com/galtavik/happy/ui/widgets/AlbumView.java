package com.galtavik.happy.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.topu.livechat.R;

/**
 * Album strip of the profile editor (photos; the last photo cannot be removed).
 */
public class AlbumView extends AlbumViewBase {
    public AlbumView(Context context) { this(context, null); }

    public AlbumView(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override public int getItemArrayRes() { return R.array.photo_selections; }

    @Override public boolean isEnableDeleteAll() { return false; }
}
