/*
 * Sticker grid for one page of a category: a FrameLayout wrapping a four-column RecyclerView
 * backed by an EmojiItemAdapter. The static getters expose its private state to the adapter,
 * holders and click listener. Those classes read the inflater, the RecyclerView height and the
 * sticker click listener through them. Callers hand it items through bindData after construction.
 */
package com.galtavik.happy.module.chat.footer.sticker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.ui.widgets.GridSpacingItemDecoration;
import com.galtavik.happy.ui.widgets.ItemClickListener;
import com.galtavik.happy.utility.AppUtils;

import java.util.List;

import app.databinding.RecyclerBinding3;
import app.messaging.MaterialItem;

/**
 * 表情项
 */
public class EmojiItemView extends FrameLayout {

    private EmojiItemAdapter mItemAdapter;
    private LayoutInflater mLayoutInflate;
    private ItemClickListener onStickerClickListener;
    private RecyclerBinding3 binding;

    /**
     * The click listener is stored before the adapter exists, so every holder the adapter later
     * creates sees it.
     */
    public EmojiItemView(Context context, ItemClickListener clickListener) {
        super(context);
        init(clickListener);
    }

    public static RecyclerBinding3 getBinding(EmojiItemView view) {
        return view.binding;
    }

    public static EmojiItemAdapter getItemAdapter(EmojiItemView view) {
        return view.mItemAdapter;
    }

    public static LayoutInflater getLayoutInflater(EmojiItemView view) {
        return view.mLayoutInflate;
    }

    public static ItemClickListener getOnStickerClickListener(EmojiItemView view) {
        return view.onStickerClickListener;
    }

    private void init(ItemClickListener clickListener) {
        this.onStickerClickListener = clickListener;
        mLayoutInflate = LayoutInflater.from(getContext());
        // The layout is inflated without a parent; only its recyclerView is then added to this
        // view, filling it.
        binding = (RecyclerBinding3) DataBindingUtil.inflate(mLayoutInflate, R.layout.item_gift, null, false);
        addView(binding.recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // Four columns, matching the GridLayoutManager span count above.
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, AppUtils.dpToPx(MiApp.instance, 10), AppUtils.dpToPx(MiApp.instance, 8), true));
        mItemAdapter = new EmojiItemAdapter(this);
        binding.recyclerView.setAdapter(mItemAdapter);
    }

    /**
     * Replaces the adapter's items with this page's chunk of stickers.
     */
    public void bindData(List<MaterialItem> data) {
        mItemAdapter.setData(data);
    }

}
