/*
 * Sticker panel: a tab strip and a ViewPager with one EmojiPageView per MaterialSection, kept in
 * index step with the tabs. loadData starts when either listener setter runs. bindSticker builds
 * the tabs and pages from a section list. Lock state comes from isLockEmojis, which reads the
 * session account. An unlock tap on a page reaches onItemClick here, which checks the gem balance
 * and sends an unlock request. The reply callback refreshes tab lock icons and rebuilds pages.
 */
package com.galtavik.happy.module.chat.footer.sticker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.emoji2.text.m_2;
import androidx.viewpager.widget.PagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.topu.livechat.R;
import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.module.api.ApiProvider;
import com.galtavik.happy.module.api.RequestParams;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.chat.footer.sticker.help.EmojiTabView;
import com.galtavik.happy.module.dialog.BalanceNotEnoughDialogs;
import io.reactivex.Observable;
import com.galtavik.happy.module.mine.ObjectDispatcher;
import com.galtavik.happy.ui.widgets.ItemClickListener;
import com.galtavik.happy.utility.AppUtils;

import java.util.ArrayList;
import java.util.List;

import app.account2.AccountUtils;
import app.account2.SessionManager;
import app.analytics.EventRouter;
import app.common.constants.AppConstants;
import app.databinding.TabPagerBinding8;
import app.zalrarix.ActionDispatcher;
import app.material.MaterialCategoryMapper;
import app.material.SingletonHolder;
import app.messaging.ItemListener;
import app.messaging.MaterialSection;



/**
 * 表情控件
 */
public class EmojisView extends FrameLayout implements ItemClickListener {

    /**
     * Outer pager adapter over fragments and emojiCategroies, which must stay index-aligned with
     * the tabs.
     */
    private StickerAdapter mAdapter;
    private TabPagerBinding8 mBinding;
    private CoinsEnoughListener iCoinsEnoughSendEmojiListener;
    private List<EmojiPageView> fragments = new ArrayList<>();
    private List<MaterialSection> emojiCategroies = new ArrayList<>();
    private ItemListener iSendMessage;
    private int emojisPrice = 0;
    private String mOrigin;
    /**
     * Given to every page as the sticker tap listener; each page passes it on to its grids.
     */
    private ItemClickListener onStickerClickListener = new EventRouter(this, 13);
    /**
     * Guards against adding the pager and tab listeners again on later bindSticker calls, which
     * would stack duplicates.
     */
    private boolean mPagerListenersAdded = false;

    public EmojisView(Context context) {
        super(context);
        init();
    }

    public EmojisView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public static ItemListener getSendMessageListener(EmojisView view) {
        return view.iSendMessage;
    }

    /**
     * This view is set as the unlock listener, so overlay taps on any page arrive at onItemClick.
     */
    private EmojiPageView createItemViews() {
        EmojiPageView emojiPageView = new EmojiPageView(getContext(), onStickerClickListener);
        emojiPageView.setOnUnlockClickListener(this);
        return emojiPageView;
    }

    /**
     * The tab icon's lock state is fixed at creation; updateTabs changes it later.
     */
    private TabLayout.Tab createTabs(VCProto.MaterialCategory materialSection) {
        EmojiTabView view = new EmojiTabView(getContext());
        view.bindData(materialSection.categoryIcon, isLockEmojis(materialSection));
        TabLayout.Tab tab = mBinding.tabLayout.newTab().setCustomView(view);
        return tab;
    }

    /**
     * Tabs and pages are cleared together and rebuilt in one loop, so tab i, page i and category i
     * always match.
     */
    private void createViews() {
        mBinding.tabLayout.removeAllTabs();
        fragments.clear();
        for (int i = 0; i < emojiCategroies.size(); i++) {
            fragments.add(createItemViews());
            mBinding.tabLayout.addTab(createTabs(emojiCategroies.get(i).category));
        }
    }

    public static StickerAdapter getAdapter(EmojisView view) {
        return view.mAdapter;
    }

    public static TabPagerBinding8 getBinding(EmojisView view) {
        return view.mBinding;
    }

    /**
     * Static entry used by EmojisDealCallback after a successful unlock.
     */
    public static void refreshTabs(EmojisView view) {
        view.updateTabs();
    }

    public EmojisView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mBinding = (TabPagerBinding8) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_message_sticker, this, true);
        // The layout is inflated attached to this view before insets and the adapter are applied.
        AppUtils.applyPaddingInsetsType1(this);
        mAdapter = new StickerAdapter();
        // Keeps up to two pages on each side of the current one alive.
        mBinding.viewPager.setOffscreenPageLimit(2);
        mBinding.viewPager.setAdapter(mAdapter);
    }

    /**
     * Linear scan; an empty array returns false.
     */
    private boolean isContains(int[] emojies, int categoryId) {
        for (int i = 0; i < emojies.length; i++) {
            if (emojies[i] == categoryId)
                return true;
        }
        return false;
    }

    /**
     * Anchors and free categories are never locked. Otherwise the category is locked unless the
     * session has account info and a user account whose purchasedEmojis contains its id. Example:
     * price 50 and id 7 with purchased [3, 7] gives unlocked; with purchased [] it gives locked.
     */
    private boolean isLockEmojis(VCProto.MaterialCategory materialCategory) {
        if (SessionManager.isAnchor())
            return false;
        if (materialCategory.price == 0)
            return false;
        if (SessionManager.getInstance().getAccountInfo() == null || SessionManager.getInstance().getAccountInfo().userAccount == null
                || !isContains(SessionManager.getInstance().getAccountInfo().userAccount.purchasedEmojis, materialCategory.categoryId))
            return true;

        return false;
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // The shared SingletonHolder is created once, under a lock on its class, before the source
        // observable is chosen.
        Class<SingletonHolder> holderClass = SingletonHolder.class;
        SingletonHolder singletonHolder;
        synchronized (holderClass) {
            if (SingletonHolder.instance == null) {
                synchronized (holderClass) {
                    if (SingletonHolder.instance == null) {
                        SingletonHolder.instance = new SingletonHolder();
                    }
                }
            }
            singletonHolder = SingletonHolder.instance;
        }
        Context context = getContext();
        Observable imageLoadJob;
        VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().getMainInfo();
        // Categories from main info are used only when it exists, has status 1 and lists at least
        // one category. Every other case takes the Observable.create branch below.
        if (mainInfo != null && mainInfo.status == 1) {
            VCProto.MaterialCategory[] materialCategories = mainInfo.materialCategories;
            if (materialCategories.length == 0) {
                imageLoadJob = Observable.create(new m_2(context, 1)).map(new ObjectDispatcher(singletonHolder, 11));
            } else {
                Observable source = Observable.just(materialCategories);
                MaterialCategoryMapper materialCategoryMapper = new MaterialCategoryMapper();
                imageLoadJob = source.map(materialCategoryMapper);
            }
        } else {
            imageLoadJob = Observable.create(new m_2(context, 1)).map(new ObjectDispatcher(singletonHolder, 11));
        }
        com.bumptech.glide.g.i(imageLoadJob, new ActionDispatcher(this, 8));
    }

    private void requestUnlockEmojisDetail(VCProto.MaterialCategory materialCategory) {
        // The view must live in a MiVideoChatActivity, or this cast throws ClassCastException.
        MiVideoChatActivity activity = (MiVideoChatActivity) getContext();
        // The category id is sent as a string, and the request is bound to the activity's
        // lifetime. A reply goes to EmojisDealCallback and an error to EmojisErrorCallback.
        com.bumptech.glide.g.l(ApiProvider.requestVpbDeal(RequestParams.create().put("action", AppConstants.CHAT_TYPE_TEXT).put("id", String.valueOf(materialCategory.categoryId))),
                activity.bindUntilDestroy(), new EmojisDealCallback(this), new EmojisErrorCallback(this));
    }

    /**
     * Relies on tab i matching category i, as createViews ensures; this only flips the lock icons
     * and does not rebuild the tabs.
     */
    private void updateTabs() {
        int tabCount = mBinding.tabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            ((EmojiTabView) mBinding.tabLayout.getTabAt(i).getCustomView())
                    .updateEmojiLock(isLockEmojis(emojiCategroies.get(i).category));
        }
    }

    /**
     * Each setter also starts loadData, so calling both setters loads twice.
     */
    public void setiCoinsEnoughSendEmojiListener(CoinsEnoughListener iCoinsEnoughSendEmojiListener) {
        this.iCoinsEnoughSendEmojiListener = iCoinsEnoughSendEmojiListener;
        loadData();
    }

    public void setOnStickerClickListener(ItemListener iStickerClickListener) {
        // Stored as iSendMessage and read through getSendMessageListener.
        this.iSendMessage = iStickerClickListener;
        loadData();
    }

    public void bindSticker(List<MaterialSection> materialResult) {
        // A null or empty list is ignored and the current tabs and pages stay.
        if (materialResult != null && materialResult.size() > 0) {
            emojiCategroies.clear();
            emojiCategroies.addAll(materialResult);
            createViews();
            mAdapter.notifyDataSetChanged();
            // The tab strip is only shown when there is more than one category.
            mBinding.tabLayout.setVisibility(emojiCategroies.size() > 1 ? View.VISIBLE : View.GONE);
            if (!mPagerListenersAdded) {
                mPagerListenersAdded = true;
                // Swiping the pager moves the tab selection, and selecting a tab moves the pager
                // and recolors the tabs.
                mBinding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mBinding.tabLayout));
                mBinding.tabLayout.addOnTabSelectedListener(new EmojiTabSelectedListener(EmojisView.this, mBinding.viewPager));
            }
        }
    }

    public class StickerAdapter extends PagerAdapter {

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            EmojiPageView view = fragments.get(position);
            MaterialSection materialCategory = emojiCategroies.get(position);
            // The lock flag is computed when the page is instantiated, so pages rebuilt after an
            // unlock reflect the new account state.
            view.bindData(materialCategory, isLockEmojis(materialCategory.category));
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Every page is reported as gone, so notifyDataSetChanged rebinds all pages, including
            // their lock overlays.
            return PagerAdapter.POSITION_NONE;
        }
    }

    @Override
    public void onItemClick(Object m) {
        onItemClick((VCProto.MaterialCategory) m);
    }

    public void onItemClick(VCProto.MaterialCategory materialCategory) {
        // A request is sent only if the gem balance covers the category price; otherwise the
        // low-balance dialog opens.
        if (AccountUtils.getInstance().hasGemsAtLeast(materialCategory.price)) {
            requestUnlockEmojisDetail(materialCategory);
        } else {
            BalanceNotEnoughDialogs.show(getContext());
        }
    }

    public void setEmojisPrice(int emojisPrice) {
        this.emojisPrice = emojisPrice;
    }

    public void setOrigin(String mOrigin) {
        this.mOrigin = mOrigin;
    }

}
