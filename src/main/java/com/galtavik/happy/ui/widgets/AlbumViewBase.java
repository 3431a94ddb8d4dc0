package com.galtavik.happy.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Profile-editor strip of album items (photos or videos): a title, one cover per item (a tap opens
 * the item's options) and an add tile that asks the add-item listener to offer new items.
 */
public abstract class AlbumViewBase extends LinearLayout {
    /** One item: the cover url and what the caller attached to it. */
    public static final class AlbumItem {
        public final String url;
        public final Object data;

        public AlbumItem(String url, Object data) {
            this.url = url;
            this.data = data;
        }
    }

    public final TextView titleView;
    public final LinearLayout itemRow;
    public final TextView addTile;
    public final ArrayList<AlbumItem> albumItems = new ArrayList<>();
    public ListDataCallback addItemListener;

    public AlbumViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        addView(titleView);
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        itemRow = new LinearLayout(context);
        scroll.addView(itemRow);
        addView(scroll);
        addTile = new TextView(context);
        addTile.setText("+");
        addTile.setTextSize(28);
        addTile.setGravity(Gravity.CENTER);
        addTile.setOnClickListener(new AlbumViewClickListener(this));
        refresh();
    }

    /** The string array of options offered for an item. */
    public abstract int getItemArrayRes();

    /** Whether the last item may be removed too. */
    public boolean isEnableDeleteAll() { return true; }

    public static List<AlbumItem> getAlbumItems(AlbumViewBase view) { return view.albumItems; }

    public static ListDataCallback getDialogCallback(AlbumViewBase view) { return view.addItemListener; }

    public void setOnAddItemListener(ListDataCallback listener) { addItemListener = listener; }

    public boolean isEmpty() { return albumItems.isEmpty(); }

    public void setTitleColor(int colorRes) { titleView.setTextColor(getResources().getColor(colorRes)); }

    public void addBitmap(String url, Object data) {
        albumItems.add(new AlbumItem(url, data));
        refresh();
    }

    /** The items' urls, in order. */
    public List<String> getDataList() {
        List<String> urls = new ArrayList<>();
        for (AlbumItem item : albumItems) urls.add(item.url);
        return urls;
    }

    /** Rebuilds the covers after the items changed. */
    public void refresh() {
        itemRow.removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        int size = (int) (80 * density);
        for (AlbumItem item : albumItems) {
            RoundedImageView cover = new RoundedImageView(getContext());
            cover.setCornerRadius(6 * density);
            cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cover.setTag(item);
            cover.setOnClickListener(new AlbumItemsClickListener(this, null));
            itemRow.addView(cover, new LayoutParams(size, size));
            Glide.with(this).load(item.url).into(cover);
        }
        itemRow.addView(addTile, new LayoutParams(size, size));
    }
}
