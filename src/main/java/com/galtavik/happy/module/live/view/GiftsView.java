/*
 * Shows the live gift panel: a tab strip and view pager of prop sections, a gem balance in
 * tvTitle, a reward hint in tvCount and a countdown row in llTabs. initView wires clicks and
 * registers an Integer observer with observeForever, and onDetachedFromWindow removes that same
 * observer. reload builds the pager adapter once and refreshes its sections on every call.
 * updateCoins and destroy share gemCountsAnimator, so at most one balance animation is kept at a
 * time.
 */
package com.galtavik.happy.module.live.view;

import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.topu.livechat.R;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.live.adapter.WidgetsFragmentAdapter;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.ResultCallback;
import com.galtavik.happy.utility.UIHelper;
import com.galtavik.happy.utility.ViewAnimations;

import java.util.List;

import app.databinding.TabPagerBinding4;

public class GiftsView extends AbsWidgetView<VCProto.VPBProp, TabPagerBinding4> implements View.OnClickListener {

    private boolean showRechargeView = true;
    private ResultCallback onRechargeClickListener;
    /**
     * The balance animation on tvTitle that is running or was last started; null once destroy or
     * updateCoins has cancelled it.
     */
    private AnimatorSet gemCountsAnimator;

    private WidgetsFragmentAdapter adapter;
    /**
     * Kept in a field so onDetachedFromWindow can pass removeObserver the same instance that
     * initView registered; a new instance would not match and the old one would stay registered.
     */
    private Observer<Integer> mObserver;


    public GiftsView(Context context) {
        super(context);
    }

    public GiftsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_gifts;
    }

    public static void onRewardChanged(GiftsView giftsView, Integer num) {
        giftsView.showRewardHint(num);
    }

    /**
     * A null value leaves tvCount unchanged. A positive value fills reward_coins_prize with the
     * number plus a percent sign (20 gives "20%"). Zero or a negative value shows guide_send_gift
     * instead.
     */
    private void showRewardHint(Integer num) {
        if (num == null) {
            return;
        }
        if (num.intValue() > 0) {
            ((TabPagerBinding4) binding).tvCount.setText(getResources().getString(R.string.reward_coins_prize, new Object[]{num + "%"}));
            return;
        }
        ((TabPagerBinding4) this.binding).tvCount.setText(R.string.guide_send_gift);
    }

    /**
     * Cancels a pending balance animation so it stops writing tvTitle once the panel is torn down.
     */
    public void destroy() {
        AnimatorSet animatorSet = this.gemCountsAnimator;
        if (animatorSet != null) {
            animatorSet.cancel();
            this.gemCountsAnimator = null;
        }
    }

    @Override
    public void initView() {
        AppUtils.applyPaddingInsetsType2(((TabPagerBinding4) binding).flContent);
        ((TabPagerBinding4) binding).vDivider.setOnClickListener(this);
        ((TabPagerBinding4) binding).tvTip.setOnClickListener(this);
        ((TabPagerBinding4) binding).llTabs.setOnClickListener(new EmptyClickListener());
        // observeForever keeps this observer active regardless of any lifecycle, so it stays
        // registered until onDetachedFromWindow removes it.
        mObserver = new DataCallbackDispatcher(this, 0);
        ((LiveData<Integer>) com.google.firebase.messaging.q_2.s().c).observeForever(mObserver);
    }

    public void isShowCoins(int visibility) {
        if (this.binding != null) {
            ((TabPagerBinding4) this.binding).llRoot.setVisibility(visibility);
        }
    }

    public void onClick(View view) {
        int id = view.getId();
        // The recharge branch hands the callback Boolean.TRUE and does nothing when no callback
        // has been set; the v_touch branch hides the panel.
        if (id == R.id.tv_recharge) {
            ResultCallback onRechargeClickListener = this.onRechargeClickListener;
            if (onRechargeClickListener != null) {
                onRechargeClickListener.onResult(Boolean.TRUE);
            }
        } else if (id == R.id.v_touch) {
            hideView();
        }
    }

    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ((LiveData<Integer>) com.google.firebase.messaging.q_2.s().c).removeObserver(mObserver);
    }

    /**
     * The adapter, the tab-to-pager link and both listeners are created only on the first call; a
     * later call only refreshes tab visibility and data, so listeners are not added twice. The
     * tabs are GONE (8) for a null list or for a single section and VISIBLE (0) from two sections
     * up, so 2 sections show them and 1 hides them.
     */
    public void reload(List<app.messaging.PropSection> list) {
        if (this.adapter == null) {
            this.adapter = new WidgetsFragmentAdapter(fragmentManager);
            this.adapter.isVideoView(isVideoView());
            this.adapter.setClickListener(this.clickListener);
            ((TabPagerBinding4) this.binding).tabLayout.setupWithViewPager(((TabPagerBinding4) this.binding).viewPager);
            ((TabPagerBinding4) this.binding).tabLayout.addOnTabSelectedListener(new GiftsTabListener(this));
            ((TabPagerBinding4) this.binding).viewPager.setAdapter(this.adapter);
            ((TabPagerBinding4) this.binding).viewPager.addOnPageChangeListener(new com.galtavik.happy.module.discovery.PageChangeListener(this, 1));
        }
        ((TabPagerBinding4) this.binding).tabLayout.setVisibility(list != null && list.size() > 1 ? 0 : 8);
        this.adapter.reloadData(list);
    }

    public void setContentFullScreen() {
        if (this.binding != null) {
            ((TabPagerBinding4) this.binding).vDivider.setVisibility(8);
        }
    }

    /**
     * Zero hides the countdown row (GONE). Any other value, negatives included, shows the row with
     * that number as its text, so 15 shows "15".
     */
    public void setCountDown(long j) {
        if (j == 0) {
            ((TabPagerBinding4) this.binding).llTabs.setVisibility(8);
            return;
        }
        ((TabPagerBinding4) this.binding).llTabs.setVisibility(0);
        ((TabPagerBinding4) this.binding).tvSubtitle.setText(String.valueOf(j));
    }

    public void setGiftHint(int i) {
        ((TabPagerBinding4) this.binding).tvCount.setText(i);
    }

    public void setOnRechargeClickListener(ResultCallback resultCallback) {
        this.onRechargeClickListener = resultCallback;
    }

    /**
     * Unlike isShowCoins, this touches binding without a null check, so binding must already exist
     * when it is called.
     */
    public void setShowRechargeView(boolean z) {
        this.showRechargeView = z;
        ((TabPagerBinding4) this.binding).llRoot.setVisibility(this.showRechargeView ? 0 : 8);
    }

    /**
     * Does nothing when tvTitle already shows j. With z set, the text counts from the shown number
     * to j while tvTitle shakes, so "120" and j = 150 animate 120 to 150; without z the text is
     * replaced at once.
     */
    public void updateCoins(long j, boolean z) {
        if (UIHelper.getTextNumber(((TabPagerBinding4) this.binding).tvTitle) != j) {
            // The old animator is cancelled before a new one starts or the text is set, so no
            // earlier animator writes tvTitle after this.
            AnimatorSet animatorSet = this.gemCountsAnimator;
            if (animatorSet != null) {
                animatorSet.cancel();
                this.gemCountsAnimator = null;
            }
            if (z) {
                this.gemCountsAnimator = ViewAnimations.playTogether(ViewAnimations.createTextAnimator(((TabPagerBinding4) this.binding).tvTitle, new AccelerateDecelerateInterpolator(), UIHelper.getTextNumber(((TabPagerBinding4) this.binding).tvTitle), j), ViewAnimations.createShakeAnimator(((TabPagerBinding4) this.binding).tvTitle));
                this.gemCountsAnimator.start();
                return;
            }
            ((TabPagerBinding4) this.binding).tvTitle.setText(String.valueOf(j));
        }
    }

    public void updateContentBg(int i) {
        if (this.binding != null) {
            ((TabPagerBinding4) this.binding).flContent.setBackgroundColor(i);
        }
    }
}
