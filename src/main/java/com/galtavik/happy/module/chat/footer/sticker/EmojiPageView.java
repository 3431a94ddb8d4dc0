/*
 * One sticker category shown as an inner ViewPager of grids with a page indicator. Either bindData
 * splits the category's materials into chunks with ListUtils.split and creates one EmojiItemView
 * per chunk. The inner adapter then binds chunk i to view i as pages are instantiated. A lock
 * overlay is shown or hidden by whether the category needs purchase. A tap on its unlock control
 * fades the overlay's views and reports the category to the unlock listener.
 */
package com.galtavik.happy.module.chat.footer.sticker;

import android.content.Context;
import android.util.TimingLogger;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.live.LiveRoomUtils;
import com.galtavik.happy.ui.widgets.ItemClickListener;
import com.galtavik.happy.utility.ViewAnimations;

import java.util.ArrayList;
import java.util.List;

import app.databinding.IndicatorPagerBinding;
import app.messaging.MaterialItem;
import listutil.ListUtils;
import app.messaging.MaterialSection;

/**
 * 每个表情分页
 */
public class EmojiPageView extends FrameLayout implements View.OnClickListener {
    /**
     * Inner pager adapter; it reads emojiItemViews and data, which must stay the same length and
     * order.
     */
    private StickerAdapter mStickerAdapter;
    private List<EmojiItemView> emojiItemViews = new ArrayList<>();
    /**
     * Stickers split into per-page chunks; cleared and refilled in place on each bind.
     */
    private List<List<MaterialItem>> data = new ArrayList<>();
    private ItemClickListener clickListener;
    /**
     * Section from the last non-null bind; its category is what an unlock tap reports.
     */
    private MaterialSection materialCategory;
    private ItemClickListener onUnlockClickListener;
    private IndicatorPagerBinding mDataBinding;

    public EmojiPageView(Context context, ItemClickListener clickListener) {
        super(context);
        init(clickListener);
    }

    /**
     * Builds a new list with one fresh grid per chunk, so views from an earlier bind are no longer
     * returned by the adapter.
     */
    private void createViews(List<List<MaterialItem>> data) {
        emojiItemViews = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            emojiItemViews.add(new EmojiItemView(getContext(), clickListener));
        }
    }

    public void bindData(MaterialSection materialCategory) {
        // The splits are only written to the log when the tag is loggable; dumpToLog also runs
        // when the section is null.
        TimingLogger timings = new TimingLogger("LBE_D_TIME", "Emoji Page View:bindData");
        if (materialCategory != null) {
            this.materialCategory = materialCategory;
            data.clear();
            timings.addSplit("01");
            data.addAll(ListUtils.split(materialCategory.materials));
            timings.addSplit("01");
            createViews(data);
            timings.addSplit("01");
            // Together with POSITION_NONE in the adapter, this makes the pager drop its pages and
            // instantiate the new grids.
            mStickerAdapter.notifyDataSetChanged();
            // The indicator is told directly so its page count follows the new chunk list.
            mDataBinding.indicator.getDataSetObserver().onChanged();
            timings.addSplit("01");
            VCProto.MaterialCategory category = materialCategory.category;
            boolean needsPurchase = LiveRoomUtils.needsPurchase(category);
            // Needs purchase: the overlay and its message show and the progress bar hides.
            // Otherwise the whole overlay is gone.
            mDataBinding.adapter.getRoot().setVisibility(needsPurchase ? VISIBLE : GONE);
            mDataBinding.adapter.messageText.setVisibility(needsPurchase ? VISIBLE : GONE);
            mDataBinding.adapter.progressBar.setVisibility(needsPurchase ? GONE : VISIBLE);
            mDataBinding.adapter.titleText.setText(MiApp.instance.getString(R.string.pay_coin_unlock, category.price));
            // Message taps come back to onClick, which only acts for a view whose id is tv_unlock.
            mDataBinding.adapter.messageText.setOnClickListener(this);
        }
        timings.dumpToLog();
    }

    public ItemClickListener getOnUnlockClickListener() {
        return onUnlockClickListener;
    }

    public void init(ItemClickListener clickListener) {
        this.clickListener = clickListener;
        // Inflated attached to this view, so the pager, indicator and overlay are children of the
        // page.
        this.mDataBinding = (IndicatorPagerBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_sticker, this, true);
        mStickerAdapter = new StickerAdapter();
        mDataBinding.pager.setAdapter(mStickerAdapter);
        mDataBinding.indicator.setViewPager(mDataBinding.pager);
    }

    @Override
    public void onClick(View v) {
        // Taps from any other view, such as the footer, are ignored.
        if (v.getId() == R.id.tv_unlock) {
            ViewAnimations.fadeOutView(mDataBinding.adapter.messageText, false);
            ViewAnimations.fadeOutView(mDataBinding.adapter.progressBar, true);
            if (getOnUnlockClickListener() != null) {
                // With no unlock listener set, the tap only changes the overlay's views.
                getOnUnlockClickListener().onItemClick(materialCategory.category);
            }
        }
    }

    public void setOnUnlockClickListener(ItemClickListener onUnlockClickListener) {
        this.onUnlockClickListener = onUnlockClickListener;
    }


    /**
     * Pages are the EmojiItemViews from createViews; page i shows data chunk i.
     */
    public class StickerAdapter extends PagerAdapter {

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return emojiItemViews.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Binding happens each time a page is instantiated, so a page recreated after a rebind
            // shows the current chunk.
            final EmojiItemView view = emojiItemViews.get(position);
            view.bindData(data.get(position));
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Every page is reported as gone, so notifyDataSetChanged rebuilds all pages instead
            // of keeping the old views.
            return PagerAdapter.POSITION_NONE;
        }
    }

    /**
     * Variant used by EmojisView, which passes its own lock decision. When that flag is true, the
     * overlay is still shown only if LiveRoomUtils.needsPurchase agrees. Both the footer and the
     * message route taps to onClick. A false flag always hides the overlay. A null section changes
     * nothing.
     */
    public void bindData(MaterialSection materialCategory, boolean needsPurchase) {
        if (materialCategory != null) {
            this.materialCategory = materialCategory;
            data.clear();
            data.addAll(ListUtils.split(materialCategory.materials));
            createViews(data);
            mStickerAdapter.notifyDataSetChanged();
            mDataBinding.indicator.getDataSetObserver().onChanged();
            if (needsPurchase) {
                View lockRoot = mDataBinding.adapter.getRoot();
                VCProto.MaterialCategory category = materialCategory.category;
                lockRoot.setVisibility(LiveRoomUtils.needsPurchase(category) ? VISIBLE : GONE);
                mDataBinding.adapter.titleText.setText(MiApp.instance.getString(R.string.pay_coin_unlock, category.price));
                mDataBinding.adapter.footer.setOnClickListener(this);
                mDataBinding.adapter.messageText.setOnClickListener(this);
            } else {
                mDataBinding.adapter.getRoot().setVisibility(GONE);
            }
        }
    }
}
