/*
 * Rebuilds a horizontally scrollable row of 48 dp icons on every setGifts call, loading each icon
 * with Glide from the gift's iconUrl. The whole view is hidden for a null or empty array.
 */
package com.galtavik.happy.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galtavik.happy.module.api.protocol.nano.VCProto;

/**
 * Profile section listing gifts (sent or received): a title and a row of gift icons; hidden when
 * there are none.
 */
public class DetailGiftsView extends LinearLayout {
    public final TextView titleView;
    public final LinearLayout giftRow;

    public DetailGiftsView(Context context) { this(context, null); }

    public DetailGiftsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        addView(titleView);
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        giftRow = new LinearLayout(context);
        scroll.addView(giftRow);
        addView(scroll);
    }

    public void setTitleRes(int titleRes) { titleView.setText(titleRes); }

    public void setGifts(Object[] gifts) {
        giftRow.removeAllViews();
        // Visibility is set before the null return, so a null array still hides the view.
        setVisibility(gifts == null || gifts.length == 0 ? GONE : VISIBLE);
        if (gifts == null) return;
        // 48 dp in pixels, for example 144 at density 3.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        for (Object gift : gifts) {
            ImageView icon = new ImageView(getContext());
            giftRow.addView(icon, new LayoutParams(size, size));
            // Entries of any other type still get an empty square, so the row always has as many
            // icons as the array has entries.
            if (gift instanceof VCProto.VPBProp) Glide.with(this).load(((VCProto.VPBProp) gift).iconUrl).into(icon);
        }
    }
}
