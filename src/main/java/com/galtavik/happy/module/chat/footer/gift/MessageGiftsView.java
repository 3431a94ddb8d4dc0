/*
 * A chat gift panel that lists gift categories as tabs, shows the user's gem balance and sends a
 * tapped gift on or opens a coin recharge panel instead. setFragmentManager triggers reload, which
 * builds a GiftFragmentAdapter once and then only swaps its category data; reload uses the
 * binding, so the binding must exist by then. Taps come back through onItemClick. The runtime type
 * of the listener given to setICoinEnoughSendGiftListener picks the flow: an ItemObserver sends
 * after a paywall check, and an AskForGiftListener sends only anchor props and only after a shared
 * interval has passed. Balance changes arrive as account updates between attach and detach, and
 * every path that hides the panel also closes the recharge fragment.
 */
package com.galtavik.happy.module.chat.footer.gift;

import android.animation.Animator;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.animation.CoinRechargeFragment;
import app.animation.MessageChatFragment;
import app.animation.VoiceRecordController;

import com.google.firebase.messaging.q_2;
import com.topu.livechat.R;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.ui.coin.CoinDataObserver;
import com.galtavik.happy.module.billing.util.DismissListenerManager;
import com.galtavik.happy.module.chat.footer.gift.adapter.GiftFragmentAdapter;
import com.galtavik.happy.module.discovery.PageChangeListener;
import com.galtavik.happy.module.live.LiveRoomUtils;
import com.galtavik.happy.module.live.view.AbsWidgetView;
import com.galtavik.happy.ui.widgets.ItemClickListener;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.UIHelper;
import com.galtavik.happy.utility.ViewAnimations;

import app.account2.AccountInfoListener;
import app.account2.SessionManager;
import campaign.ActivityConfigHolder;
import app.activity.ActivityEntry;
import app.activity.EntryRegistry;
import app.activity.types.EntryType;
import app.analytics.EventTracker;
import app.callbacks.ChatEntryPresenter;
import app.databinding.TabPagerBinding;
import app.chat.gift.GiftAskTask;
import app.chat.gift.GiftTabListener;
import giftsend.AskForGiftListener;
import app.messaging.ItemListener;
import app.messaging.ItemObserver;
import app.messaging.PropItem;
import app.ui.helpers.PaywallHelper;

import java.util.List;

/**
 * VPBProp is the item type handled by the widget and TabPagerBinding is the view binding behind
 * this.binding.
 */
public class MessageGiftsView extends AbsWidgetView<VCProto.VPBProp, TabPagerBinding> implements View.OnClickListener, ItemClickListener, AccountInfoListener {
    /**
     * Created on the first reload and kept afterwards, so the tab and pager wiring happens only
     * once.
     */
    private GiftFragmentAdapter adapter;
    /**
     * The running balance count-up is kept so that a newer update or a detach can cancel it.
     */
    private Animator gemCountsAnimator;
    /**
     * Receives each gift that passes its checks; callSendGift drops the gift when this is null.
     */
    private ItemListener ISendMessage;
    /**
     * The same instance must be passed to removeObserver, so it is stored here.
     */
    private Observer mObserver;
    /**
     * Passed to a newly created recharge fragment as its "origin" argument.
     */
    private String mOrigin;
    /**
     * The recharge fragment last shown or reused; it is set to null once removed.
     */
    private CoinRechargeFragment mRechargeFragment;

    @Override // com.galtavik.happy.module.live.view.AbsWidgetView
    public int getLayoutId() {
        return R.layout.layout_message_gift;
    }

    public MessageGiftsView(Context context) {
        super(context);
    }

    public MessageGiftsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public MessageGiftsView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override // com.galtavik.happy.module.live.view.AbsWidgetView
    public void initView() {
        AppUtils.applyPaddingInsetsType2(((TabPagerBinding) this.binding).tabContainer);
        // Anchors get an ask-for-gift panel: contentFrame is GONE (8) instead of VISIBLE (0), and
        // the subtitle switches to the demand tip.
        boolean isAnchor = SessionManager.isAnchor();
        ((TabPagerBinding) this.binding).contentFrame.setVisibility(isAnchor ? 8 : 0);
        ((TabPagerBinding) this.binding).subtitleText.setText(getContext().getString(isAnchor ? R.string.tips_demand_gift : R.string.guide_send_gift));
        // Only non-anchors get the back/title click handling, an initial balance and a closed
        // recharge panel.
        if (!isAnchor) {
            ((TabPagerBinding) this.binding).backButton.setOnClickListener(this);
            ((TabPagerBinding) this.binding).titleText.setOnClickListener(this);
            // Seeds the balance from the current account; onChange ignores a null account.
            onChange(SessionManager.getInstance().getAccountInfo());
            // With show false, any recharge fragment is removed, the back button is hidden and the
            // title is shown.
            toggleRechargeFragment(null, false, null);
        }
        // observeForever ignores lifecycle, so the observer stays active until
        // onDetachedFromWindow removes it.
        this.mObserver = new CoinDataObserver(this, 8);
        ((LiveData) q_2.s().c).observeForever(this.mObserver);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the removal in onDetachedFromWindow so balance updates arrive only while
        // attached.
        SessionManager.getInstance().addAccountInfoListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ((LiveData) q_2.s().c).removeObserver(this.mObserver);
        SessionManager.getInstance().removeAccountInfoListener(this);
        // Cancelling stops a running count-up from writing into a detached text view.
        Animator animator = this.gemCountsAnimator;
        if (animator != null) {
            animator.cancel();
            this.gemCountsAnimator = null;
        }
    }

    /**
     * A null list is ignored by reloadData, so the previous tabs stay.
     */
    public void reload(List<VCProto.PropCategory> list) {
        if (this.adapter == null) {
            this.adapter = new GiftFragmentAdapter(getContext(), this.fragmentManager);
            GiftFragmentAdapter giftFragmentAdapter = this.adapter;
            // The video flag is read only here, when the adapter is first created.
            giftFragmentAdapter.isVideoView(isVideoView());
            this.adapter.setClickListener(this);
            ((TabPagerBinding) this.binding).tabLayout.setupWithViewPager(((TabPagerBinding) this.binding).viewPager);
            ((TabPagerBinding) this.binding).tabLayout.addOnTabSelectedListener(new GiftTabListener(this));
            ((TabPagerBinding) this.binding).viewPager.setAdapter(this.adapter);
            ((TabPagerBinding) this.binding).viewPager.addOnPageChangeListener(new PageChangeListener(this, 4));
        }
        // The tab strip is hidden when there are zero or one categories. For example, a single
        // category shows its page with no tabs.
        this.adapter.reloadData(list);
        ((TabPagerBinding) this.binding).tabLayout.setVisibility(this.adapter.getCount() <= 1 ? 8 : 0);
    }

    /**
     * Skips the update when the binding is not yet created or the displayed number already equals
     * coins. When animating, the count runs from the shown value to the target. For example, if
     * 120 is shown and coins is 150, the text counts 120 to 150. Without animation, "150" is set
     * directly.
     */
    public void updateCoins(long coins, boolean animate) {
        if (this.binding == null || UIHelper.getTextNumber(((TabPagerBinding) this.binding).actionText) == coins) {
            return;
        }
        if (animate) {
            // A running animation is cancelled first so two animators never write the same text
            // view.
            Animator animator = this.gemCountsAnimator;
            if (animator != null) {
                animator.cancel();
                this.gemCountsAnimator = null;
            }
            this.gemCountsAnimator = ViewAnimations.createTextAnimator(((TabPagerBinding) this.binding).actionText, new AccelerateDecelerateInterpolator(), UIHelper.getTextNumber(((TabPagerBinding) this.binding).actionText), coins);
            this.gemCountsAnimator.start();
            return;
        }
        updateCoins(String.valueOf(coins));
    }

    private void updateCoins(String text) {
        ((TabPagerBinding) this.binding).actionText.setText(text);
    }

    @Override
    public void onClick(View view) {
        // btn_close closes the recharge panel, btn_recharge logs and opens it with source
        // "chatroom_recharge_button", and v_touch hides the whole view.
        int id = view.getId();
        if (id == R.id.btn_close) {
            toggleRechargeFragment(null, false, null);
        } else if (id == R.id.btn_recharge) {
            EventTracker.trackChatroomShowRecharge(null, "chatroom_recharge_button");
            toggleRechargeFragment(null, true, "chatroom_recharge_button");
        } else if (id == R.id.v_touch) {
            hideView();
        }
    }

    @Override // com.galtavik.happy.ui.widgets.ItemClickListener
    public void onItemClick(Object obj) {
        onItemClick((VCProto.VPBProp) obj);
    }

    /**
     * The PropItem takes the prop's gem price as count and its id as name. If the listener is
     * neither an ItemObserver nor an AskForGiftListener, the tap does nothing.
     */
    public void onItemClick(VCProto.VPBProp prop) {
        PropItem propItem = new PropItem();
        propItem.vpbProp = prop;
        propItem.count = prop.gemsPrice;
        propItem.name = prop.id;
        ItemListener itemListener = this.ISendMessage;
        if (itemListener instanceof ItemObserver) {
            // When the paywall check passes, the gift is sent. Otherwise the shortfall is logged
            // and a recharge panel is opened, preselected with this item.
            if (PaywallHelper.canProceed(propItem, getContext())) {
                callSendGift(propItem);
                return;
            }
            EventTracker.trackChatroomShowRecharge(prop.id, "chatroom_recharge");
            // For anchor props, the chat fragment's recording UI is hidden and the recharge panel
            // opens on a later message-loop pass.
            if (LiveRoomUtils.isGiftAnchorProp(prop)) {
                VoiceRecordController voiceRecordController = ((MessageChatFragment) (ItemObserver) this.ISendMessage).inputStateController;
                if (voiceRecordController != null) {
                    voiceRecordController.hideRecordingUi();
                }
                toggleRechargeFragmentDelay(propItem);
                return;
            }
            toggleRechargeFragment(propItem, true, "chatroom_recharge");
        } else if (itemListener instanceof AskForGiftListener) {
            // The ask-for flow accepts only anchor props; others get a long toast (LENGTH_LONG is
            // 1).
            if (!LiveRoomUtils.isGiftAnchorProp(prop)) {
                Toast.makeText(getContext(), R.string.tips_demand_gift, 1).show();
            } else if (isCanSendAskFor()) {
                callSendGift(propItem);
                callCountDown();
            } else {
                Toast.makeText(getContext(), R.string.anchor_request_gift_interval_tip, 0).show();
            }
        }
    }

    /**
     * Returns true when no config exists or the chat entry is not a ChatEntryPresenter, so a
     * missing config never blocks asking.
     */
    private boolean isCanSendAskFor() {
        EntryRegistry entryRegistry = ActivityConfigHolder.config;
        if (entryRegistry != null) {
            ActivityEntry entry = entryRegistry.getEntry(EntryType.ENTRY_TYPE_CHAT);
            if (entry instanceof ChatEntryPresenter) {
                return ((ChatEntryPresenter) entry).intervalElapsed;
            }
        }
        return true;
    }

    /**
     * Uses the same lookup as isCanSendAskFor and does nothing when that lookup finds no
     * presenter.
     */
    private void callCountDown() {
        EntryRegistry entryRegistry = ActivityConfigHolder.config;
        if (entryRegistry != null) {
            ActivityEntry entry = entryRegistry.getEntry(EntryType.ENTRY_TYPE_CHAT);
            if (entry instanceof ChatEntryPresenter) {
                ((ChatEntryPresenter) entry).resetInterval();
            }
        }
    }

    private void callSendGift(PropItem propItem) {
        ItemListener itemListener = this.ISendMessage;
        if (itemListener != null) {
            itemListener.sendItem(propItem);
        }
    }

    /**
     * Returns true only when the gift is sent at once. It returns false for a null prop or when
     * the paywall blocks. A negative expireTime leaves the PropItem's own default.
     */
    public boolean sendGiftByClickAskForAnchor(VCProto.VPBProp prop, long expireTime) {
        if (prop == null) {
            return false;
        }
        PropItem propItem = new PropItem();
        propItem.vpbProp = prop;
        propItem.count = prop.gemsPrice;
        propItem.name = prop.id;
        propItem.selected = true;
        if (expireTime >= 0) {
            propItem.expireTime = expireTime;
        }
        if (PaywallHelper.canProceed(propItem, getContext())) {
            callSendGift(propItem);
            return true;
        }
        // Reads the input controller from the listener viewed as a MessageChatFragment to hide
        // recording before the deferred GiftAskTask runs.
        VoiceRecordController voiceRecordController = ((MessageChatFragment) (ItemObserver) this.ISendMessage).inputStateController;
        if (voiceRecordController != null) {
            voiceRecordController.hideRecordingUi();
        }
        post(new GiftAskTask(this, prop, propItem, expireTime));
        return false;
    }

    /**
     * Skips the paywall and interval checks and sends only anchor props; other props are ignored.
     */
    public void sendAskForActivityGift(VCProto.VPBProp prop) {
        if (!LiveRoomUtils.isGiftAnchorProp(prop)) {
            return;
        }
        final PropItem propItem = new PropItem();
        propItem.vpbProp = prop;
        propItem.count = prop.gemsPrice;
        propItem.name = prop.id;
        callSendGift(propItem);
    }

    @Override // com.galtavik.happy.module.live.view.AbsWidgetView
    public void setFragmentManager(FragmentManager manager) {
        super.setFragmentManager(manager);
        // The adapter needs the fragment manager, so categories load as soon as it arrives,
        // filtered to the active ones from the session's main info.
        reload(LiveRoomUtils.filterActivePropCategories(SessionManager.getInstance().getMainInfo()));
    }

    public void setICoinEnoughSendGiftListener(ItemListener itemListener) {
        this.ISendMessage = itemListener;
    }

    @Override // android.view.View
    public void setVisibility(int i) {
        super.setVisibility(i);
        // Both GONE (8) and INVISIBLE (4) close the recharge panel; VISIBLE returns early.
        if (i != 8) {
            if (i != 4) {
                return;
            }
        }
        toggleRechargeFragment(null, false, null);
    }

    @Override
    public void onChange(VCProto.AccountInfo accountInfo) {
        if (accountInfo == null || accountInfo.userAccount == null) {
            return;
        }
        // Balance changes are animated. The count-down type is set after every non-null update.
        updateCoins(accountInfo.userAccount.gemsBalance, true);
        DismissListenerManager.getInstance().setCountDownType(257);
    }

    public void setOrigin(String origin) {
        this.mOrigin = origin;
    }

    /**
     * Looks up the recharge fragment by its class-name tag. If none is found and show is true, a
     * new one is added. If one is found, it is reused and its selection refreshed. When show is
     * false, the fragment kept in mRechargeFragment is removed even if the tag lookup found
     * nothing. The back/title swap at the end runs even without a fragment manager.
     */
    public void toggleRechargeFragment(PropItem propItem, boolean show, String source) {
        if (this.fragmentManager != null) {
            String name = CoinRechargeFragment.class.getName();
            Fragment fragment = this.fragmentManager.findFragmentByTag(name);
            if (fragment == null) {
                if (show) {
                    ((TabPagerBinding) this.binding).leftFrame.setVisibility(0);
                    String origin = this.mOrigin;
                    CoinRechargeFragment rechargeFragment = new CoinRechargeFragment();
                    Bundle bundle = new Bundle(1);
                    bundle.putString("source", source);
                    bundle.putString("origin", origin);
                    rechargeFragment.setArguments(bundle);
                    this.mRechargeFragment = rechargeFragment;
                    rechargeFragment.skuConfig = propItem;
                    // A null item clears any earlier SKU selection instead of keeping it.
                    if (propItem == null) {
                        rechargeFragment.selectedSku = null;
                    }
                    // The best SKU is re-picked only when the fragment already has both an adapter
                    // and a SKU list.
                    if (rechargeFragment.adapter != null) {
                        List items = rechargeFragment.skuList;
                        if (items != null) {
                            rechargeFragment.selectBestSku(items);
                            rechargeFragment.adapter.notifyDataSetChanged();
                        }
                    }
                    FragmentManager manager = this.fragmentManager;
                    androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
                    // Slide animations apply to enter and exit; pop transitions get none.
                    transaction.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_down, 0, 0);
                    transaction.add(R.id.fmt_container, this.mRechargeFragment, name);
                    transaction.commit();
                }
            } else {
                CoinRechargeFragment rechargeFragment = (CoinRechargeFragment) fragment;
                this.mRechargeFragment = rechargeFragment;
                // Reused fragments get the new item the same way as a new one before any removal
                // below.
                rechargeFragment.skuConfig = propItem;
                if (propItem == null) {
                    rechargeFragment.selectedSku = null;
                }
                if (rechargeFragment.adapter != null) {
                    List items = rechargeFragment.skuList;
                    if (items != null) {
                        rechargeFragment.selectBestSku(items);
                        rechargeFragment.adapter.notifyDataSetChanged();
                    }
                }
            }
            if (this.mRechargeFragment != null && !show) {
                FragmentManager manager = this.fragmentManager;
                androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
                transaction.remove(this.mRechargeFragment);
                transaction.commit();
                ((TabPagerBinding) this.binding).leftFrame.setVisibility(8);
                this.mRechargeFragment = null;
            }
        }
        ((TabPagerBinding) this.binding).backButton.setVisibility(show ? 0 : 8);
        ((TabPagerBinding) this.binding).titleText.setVisibility(show ? 8 : 0);
    }

    /**
     * Posting defers the panel to a later pass of the view's message queue instead of opening it
     * inside the tap handling.
     */
    private void toggleRechargeFragmentDelay(final PropItem propItem) {
        post(new Runnable() {
            @Override
            public final void run() {
                MessageGiftsView.this.toggleRechargeFragment(propItem, true, "chatroom_recharge");
            }
        });
    }
}
