/*
 * A horizontal scroller whose row of 90 x 120 dp rounded covers is rebuilt on every setData call.
 * Each cover gets a VideoItemClickListener built from this view, the cover and its list position.
 * The item click listener is kept in a field that the static getOnItemClickListener reads; it is
 * not handed to the covers.
 */
package com.galtavik.happy.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

import co.weldania.core.types.AnchorVideoInfo;

import java.util.List;

/**
 * Profile row of video covers; a tap reports the video's position to the item click listener.
 */
public class DetailVideoView extends HorizontalScrollView {
    public final LinearLayout row;
    public AdapterView.OnItemClickListener onItemClickListener;

    public DetailVideoView(Context context) { this(context, null); }

    public DetailVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        addView(row);
    }

    public static AdapterView.OnItemClickListener getOnItemClickListener(DetailVideoView view) { return view.onItemClickListener; }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) { onItemClickListener = listener; }

    public void setData(List<?> videos) {
        // Old covers are removed first, so a null list leaves the row empty.
        row.removeAllViews();
        if (videos == null) return;
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < videos.size(); i++) {
            RoundedImageView cover = new RoundedImageView(getContext());
            cover.setCornerRadius(6 * density);
            cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Example at density 2: each cover is 180 x 240 px with 12 px corners, followed by a
            // 12 px end margin.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (90 * density), (int) (120 * density));
            params.setMarginEnd((int) (6 * density));
            row.addView(cover, params);
            cover.setOnClickListener(new VideoItemClickListener(this, cover, i));
            Object video = videos.get(i);
            // Entries that are not AnchorVideoInfo keep their slot and position but get no image.
            if (video instanceof AnchorVideoInfo) Glide.with(this).load(((AnchorVideoInfo) video).a).into(cover);
        }
    }
}
