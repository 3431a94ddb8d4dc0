/*
 * Emoji panel that pairs a tab strip with a ViewPager, one tab and one EmojiPageView per
 * MaterialSection. reload copies the sections into data and createViews rebuilds tabs and pages in
 * the same order, so index i in data, fragments and the tab strip refers to the same section; the
 * inner adapter reads data and fragments by that index. updateView re-binds every page and
 * refreshes tab lock icons from the user's purchased emojis. The unlock listener reaches pages
 * only through the adapter.
 */
package com.galtavik.happy.module.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import app.account2.AccountUtils;
import app.databinding.AvatarPairBinding;
import app.databinding.TabPagerBinding2;
import app.dispatch2.DispatchListener;
import app.messaging.MaterialItem;
import app.messaging.MaterialSection;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.topu.livechat.R;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.chat.footer.sticker.EmojiPageView;
import com.galtavik.happy.module.live.LiveRoomUtils;
import com.galtavik.happy.ui.widgets.ItemClickListener;
import com.galtavik.happy.utility.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class EmojisView extends AbsWidgetView<MaterialItem, TabPagerBinding2> implements View.OnClickListener {
    private EmojisPagerAdapter adapter;
    private ItemClickListener onUnlockClickListener;
    private List<MaterialSection> data = new ArrayList();
    private List<EmojiPageView> fragments = new ArrayList();
    /**
     * Passed to every page created in createItemViews.
     */
    private ItemClickListener defaultItemClickListener = new DispatchListener(this, 17);

    public EmojisView(Context context) {
        super(context);
    }

    /**
     * Static accessors let the inner adapter read the lists by position.
     */
    public static List getData(EmojisView emojisView) {
        return emojisView.data;
    }

    public static List getFragments(EmojisView emojisView) {
        return emojisView.fragments;
    }

    private EmojiPageView createItemViews() {
        return new EmojiPageView(getContext(), this.defaultItemClickListener);
    }

    /**
     * The tab view fills its slot (-1 is MATCH_PARENT); its right icon shows (0) only for a
     * category that needsPurchase, otherwise GONE (8), and the root is tagged with the section.
     */
    private TabLayout.Tab createTabs(MaterialSection section) {
        AvatarPairBinding tabView = (AvatarPairBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.tab_video_emoji, null, false);
        tabView.getRoot().setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        tabView.setUrl(section.category.categoryIcon);
        tabView.ivRight.setVisibility(LiveRoomUtils.needsPurchase(section.category) ? 0 : 8);
        Glide.with(tabView.getRoot()).load(section).into(tabView.ivLeft);
        tabView.getRoot().setTag(section);
        return ((TabPagerBinding2) this.binding).tabLayout.newTab().setCustomView(tabView.getRoot());
    }

    /**
     * Tabs and pages are cleared and rebuilt together so their counts and order match the
     * sections; e.g. 3 sections give 3 tabs and 3 pages.
     */
    private void createViews(List<MaterialSection> sections) {
        ((TabPagerBinding2) this.binding).tabLayout.removeAllTabs();
        this.fragments.clear();
        for (MaterialSection section : sections) {
            this.fragments.add(createItemViews());
            ((TabPagerBinding2) this.binding).tabLayout.addTab(createTabs(section));
        }
    }

    /**
     * Runs only when tabs exist and the user owns at least one emoji; each tab whose custom view
     * is tagged and holds iv_tab_lock has that icon's visibility recomputed.
     */
    private void updateTabLockView() {
        if (((TabPagerBinding2) this.binding).tabLayout.getTabCount() > 0) {
            AccountUtils.getInstance();
            VCProto.UserAccount user = AccountUtils.getUserAccount();
            if (user != null && user.purchasedEmojis != null && user.purchasedEmojis.length > 0) {
                for (int i = 0; i < ((TabPagerBinding2) this.binding).tabLayout.getTabCount(); i++) {
                    View lockView;
                    TabLayout.Tab tab = ((TabPagerBinding2) this.binding).tabLayout.getTabAt(i);
                    if (tab != null) {
                        View customView = tab.getCustomView();
                        if (!(customView == null || customView.getTag() == null || (lockView = customView.findViewById(R.id.iv_tab_lock)) == null)) {
                            VCProto.MaterialCategory category = null;
                            Object tag = customView.getTag();
                            if (tag instanceof VCProto.MaterialCategory) {
                                category = (VCProto.MaterialCategory) tag;
                            }
                            lockView.setVisibility(LiveRoomUtils.needsPurchase(category) ? 0 : 8);
                        }
                    }
                }
            }
        }
    }

    public EmojisView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojisView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_emojis;
    }

    @Override
    public void initView() {
        AppUtils.applyPaddingInsetsType2(((TabPagerBinding2) this.binding).container);
        ((TabPagerBinding2) this.binding).overlayView.setOnClickListener(this);
    }

    /**
     * The adapter and both sync listeners are attached on the first call only. Tabs and indicator
     * are hidden for null or a single section and shown for two or more; null sections leave the
     * current data and pages unchanged.
     */
    public void reload(List<MaterialSection> sections) {
        if (this.adapter == null) {
            this.adapter = new EmojisPagerAdapter();
            // The unlock listener is copied only here, so setOnUnlockClickListener must be called
            // before the first reload for pages to receive it.
            this.adapter.setOnUnlockClickListener(this.onUnlockClickListener);
            ((TabPagerBinding2) this.binding).viewPager.setAdapter(this.adapter);
            TabPagerBinding2 tabPagerBinding = (TabPagerBinding2) this.binding;
            // Page swipes move the tab selection; tab selections are handled by EmojisTabListener.
            tabPagerBinding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabPagerBinding.tabLayout));
            ((TabPagerBinding2) this.binding).tabLayout.addOnTabSelectedListener(new EmojisTabListener(this));
        }
        ((TabPagerBinding2) this.binding).tabLayout.setVisibility((sections == null || sections.size() <= 1) ? 8 : 0);
        ((TabPagerBinding2) this.binding).indicatorView.setVisibility((sections == null || sections.size() <= 1) ? 8 : 0);
        if (sections != null) {
            this.data.clear();
            this.data.addAll(sections);
            createViews(this.data);
            this.adapter.notifyDataSetChanged();
        }
    }

    public void setOnUnlockClickListener(ItemClickListener onUnlockClickListener2) {
        this.onUnlockClickListener = onUnlockClickListener2;
    }

    /**
     * Re-binds pages through the adapter, then refreshes the lock icons.
     */
    public void updateView() {
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
        updateTabLockView();
    }

    public class EmojisPagerAdapter extends PagerAdapter {
        private ItemClickListener onUnlockClickListener;

        @Override
        public int getCount() {
            return EmojisView.getFragments(EmojisView.this).size();
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            // Pages are built in createViews; each instantiation binds the page to the section at
            // the same index and hands it the unlock listener.
            EmojiPageView view = (EmojiPageView) EmojisView.getFragments(EmojisView.this).get(position);
            view.bindData((MaterialSection) EmojisView.getData(EmojisView.this).get(position));
            view.setOnUnlockClickListener(this.onUnlockClickListener);
            collection.addView(view);
            return view;
        }

        @Override
        public int getItemPosition(Object object) {
            // -2 is POSITION_NONE, so every notifyDataSetChanged destroys and re-instantiates all
            // pages, which re-binds them to current data.
            return -2;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are their own keys, since instantiateItem returns the view itself.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            collection.removeView((View) view);
        }

        public void setOnUnlockClickListener(ItemClickListener onUnlockClickListener2) {
            this.onUnlockClickListener = onUnlockClickListener2;
        }
    }
}
