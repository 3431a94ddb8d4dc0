/*
 * Shows the prime membership page: a fixed list of four benefits plus either the member's card or,
 * for non-members, a gem progress card with a purchase bar. For non-members, initViews binds the
 * first children of frameLayout and inputLayout and fills the progress from SessionManager. It
 * also builds a PaymentManager with this activity passed into its config and registers
 * purchaseReceiver. Billing callbacks and the receiver then swap layouts through
 * beginSceneTransition, rebind the new child views, and call showSuggestedSku to pick a coin SKU
 * that covers the missing gems. onDestroy releases the manager, the animator, the handler posts
 * and the receiver.
 */
package com.galtavik.happy.module.mine.prime;

import billing.BillingResult;

import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.p_2;
import com.google.firebase.messaging.n_2;
import com.google.firebase.messaging.q_2;
import com.topu.livechat.R;
import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.model.UserProfile;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.model.SkuItem;
import com.galtavik.happy.module.billing.util.BillingHelper;
import com.galtavik.happy.module.live.LiveRoomUtils;
import com.galtavik.happy.utility.UIHelper;
import com.galtavik.happy.utility.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.databinding.ChatHeaderBinding4;
import app.databinding.LabelBinding;
import app.databinding.ProfileItemBinding;
import app.databinding.StatusBinding;

import app.account2.AccountUtils;
import app.account2.SessionManager;

import app.analytics.EventTracker;
import app.click.ClickHandler;
import app.dispatch.DispatchTask;

import billing.PaymentListener;
import billing.PaymentManager;

import billing2.PurchaseVerifier;

import payment.PaymentConfigBuilder;
import app.analytics.params.EventParams;
import app.billing.SkuType;
import placement.PlacementType;

import androidx.transition.AutoTransition;
import androidx.transition.Scene;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

public class PrimeActivity extends MiVideoChatActivity<ChatHeaderBinding4> implements PaymentListener {
    /**
     * Set to 0 in the static initializer near the end of the class.
     */
    public static final int defaultCode;
    /**
     * Created only on the non-member path of initViews, so it stays null for existing members;
     * onDestroy checks for that.
     */
    public PaymentManager billingPresenter;
    public String source;
    /**
     * Copied from the "origin" extra and passed on as the origin of the payment page info.
     */
    public String origin3;
    /**
     * Bound to the first child of frameLayout on the non-member path; updateGemsHint and
     * purchaseReceiver write to it, and the receiver is registered only on that same path.
     */
    public LabelBinding payingBinding;
    /**
     * Must be rebound after every scene swap of inputLayout, because the transition replaces the
     * child it was bound to.
     */
    public StatusBinding defaultBinding;
    /**
     * Chosen by showSuggestedSku; a later call replaces it only when some SKU in coinSkus matches.
     */
    public SkuItem pendingSku;
    /**
     * Filled from the COINS_STORE entry in onChannelsLoaded and null until then; its order decides
     * which SKU gets suggested.
     */
    public List coinSkus;

    /**
     * Bound to the main looper, so posted tasks run on the UI thread; onDestroy drops every
     * pending post.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public long lastTime = 0L;
    /**
     * Created lazily by startProgressAnimation and reused after that.
     */
    public ValueAnimator progressAnimator;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_prime;
    }

    @Override
    public final void initViews() {
        // Both extras come from start(); either may be null when the activity is launched another
        // way.
        source = getIntent().getStringExtra("source");
        origin3 = getIntent().getStringExtra("origin");

        UIHelper.fixStatusBar(((ChatHeaderBinding4) this.binding).chatHeader);

        ArrayList<PrimeBenefit> list = new ArrayList<>(4);
        int starCallExtra = 0;
        // Without main info the first benefit text is formatted with 0 extra gems.
        if (SessionManager.getInstance().getMainInfo() != null) {
            starCallExtra = SessionManager.getInstance().getMainInfo().starCallExtraGems;
        }
        String contentOne = getResources().getString(R.string.benefit_content_one, starCallExtra);
        list.add(new PrimeBenefit(2131232014, getResources().getString(R.string.prime_discount), contentOne));
        list.add(new PrimeBenefit(2131232017, getResources().getString(R.string.unique_icon), getResources().getString(R.string.benefit_content_two)));
        list.add(new PrimeBenefit(2131232016, getResources().getString(R.string.prioity_answer), getResources().getString(R.string.prioity_answer_con)));
        list.add(new PrimeBenefit(2131232013, getResources().getString(R.string.dedicated_support), getResources().getString(R.string.dedicated_support_con)));
        // The adapter uses activity as the context for inflating rows, so it is set before the
        // adapter is attached.
        PrimeBenefitAdapter adapter = new PrimeBenefitAdapter();
        adapter.benefits = list;
        adapter.activity = this;

        ((ChatHeaderBinding4) this.binding).messageList.setLayoutManager(new LinearLayoutManager(this));
        ((ChatHeaderBinding4) this.binding).messageList.setAdapter(adapter);
        // Decides the layout path: members see their card, and everyone else gets the progress
        // card and billing setup.
        boolean isPrimeMember = AccountUtils.getInstance().isPrimeMember();
        VCProto.MainInfoResponse mainInfoResponse;

        if (isPrimeMember) {
            showUserCard(true);
        } else {
            mainInfoResponse = SessionManager.getInstance().getMainInfo();
            // Takes the views currently placed in the two containers; if main info is missing or
            // either child has an unexpected binding type, the page closes before billing is set
            // up and before the page-show event.
            ViewDataBinding cardBinding = DataBindingUtil.bind(((ChatHeaderBinding4) this.binding).frameLayout.getChildAt(0));
            ViewDataBinding bottomBinding = DataBindingUtil.bind(((ChatHeaderBinding4) this.binding).inputLayout.getChildAt(0));
            if (mainInfoResponse == null || !(cardBinding instanceof LabelBinding) || !(bottomBinding instanceof StatusBinding)) {
                finish();
                return;
            }
            payingBinding = (LabelBinding) cardBinding;
            defaultBinding = (StatusBinding) bottomBinding;

            // Runs only after payingBinding is assigned above, because updateGemsHint writes into
            // it.
            updateGemsHint(mainInfoResponse.primeRequireGems);
            // Progress is purchased gems out of the required gems; for example, 300 bought of 1000
            // shows the bar at 30% and the text "300/1000".
            this.payingBinding.spinner.setMax(mainInfoResponse.primeRequireGems);
            if (SessionManager.getUserAccount() != null) {
                this.payingBinding.spinner.setProgress(SessionManager.getUserAccount().purchaseGems);
                String progressText = SessionManager.getUserAccount().purchaseGems + "/" + mainInfoResponse.primeRequireGems;
                this.payingBinding.secondaryText.setText(progressText);

            }
            startProgressAnimation();

            // The page info carries the fixed source "prime_page", the caller's origin and the
            // class name before it is wrapped for the payment config.
            PaymentConfigBuilder pageInfo = n_2.l();
            pageInfo.source = "prime_page";
            pageInfo.origin = this.origin3;
            pageInfo.pageName = getClass().getSimpleName();
            n_2 pageSource = new n_2(pageInfo);
            // The activity, its fragment manager and the page source are attached to this config
            // before PaymentManager is constructed from it.
            q_2 presenterConfig = new q_2(19, false);
            presenterConfig.c = this;
            presenterConfig.b = this;
            presenterConfig.d = this.getSupportFragmentManager();
            presenterConfig.e = pageSource;
            this.billingPresenter = new PaymentManager(presenterConfig);
            this.billingPresenter.onResume();
            // Lets purchaseReceiver refresh progress or switch to the member card after a
            // recharge.
            BillingHelper.getInstance2().registerPurchaseReceiver(this.purchaseReceiver);

            ((ChatHeaderBinding4) this.binding).inputLayout.setOnClickListener(new ClickHandler(this, 14));
        }
        // Sent on both paths, with prime_user set to "yes" or "no" from the membership check
        // above.
        String str = this.source;
        EventParams params = EventTracker.createBaseParams();
        params.put("user_jid", SessionManager.getJid());
        params.put("source", str);
        params.put("prime_user", isPrimeMember ? "yes" : "no");
        EventTracker.sendEvent("event_prime_page_show", params);
    }

    @Override
    public final void onVerified(VCProto.IABVerifyResponse iABVerifyResponse, boolean z, SkuType record, p_2 purchase) {
        if (!LiveRoomUtils.isActivityAlive(this)) {
            return;
        }
        boolean isVerified = PurchaseVerifier.isVerified(iABVerifyResponse);
        // Only a verified response with z false counts as becoming prime; every other outcome
        // falls through to restoring the default purchase bar.
        if (isVerified && !z) {
            UIHelper.showToast(getString(R.string.purchase_success));
            String jid = SessionManager.getJid();
            EventParams params = EventTracker.createBaseParams();
            params.put("user_jid", jid);
            EventTracker.sendEvent("event_become_prime", params);
            // Passes false so the card swap uses the 300 ms animation.
            showUserCard(false);
            return;
        }
        // TransitionManager replaces inputLayout's child, so the old defaultBinding is stale until
        // the new child is bound below.
        beginSceneTransition(Scene.getSceneForLayout(((ChatHeaderBinding4) this.binding).inputLayout, R.layout.prime_activity_bottom_default, this), false);
        startProgressAnimation();
        ViewDataBinding ref = DataBindingUtil.bind(((ChatHeaderBinding4) this.binding).inputLayout.getChildAt(0));
        if (ref instanceof StatusBinding) {
            defaultBinding = (StatusBinding) ref;
            showSuggestedSku();
        }
    }

    @Override
    public final void onRestore(BillingResult result, boolean z) {
        if (result.isSuccessful()) {
            ValueAnimator valueAnimator = progressAnimator;
            if (valueAnimator != null) {
                // ValueAnimator.end() pushes the final value to its update listeners, so they are
                // removed first to skip that last callback.
                valueAnimator.removeAllUpdateListeners();
                progressAnimator.end();
            }
            beginSceneTransition(Scene.getSceneForLayout(((ChatHeaderBinding4) binding).inputLayout, R.layout.prime_activity_bottom_paying, this), false);
        }
    }

    public final void startProgressAnimation() {
        // Reuses the existing animator and starts it only when it is stopped, so repeated calls
        // never stack animators.
        ValueAnimator valueAnimator = progressAnimator;
        if (valueAnimator != null) {
            if (!valueAnimator.isRunning()) {
                progressAnimator.start();
            }
        } else {
            progressAnimator = ValueAnimator.ofFloat(0.0F, 1.0F).setDuration(1000L);
            // -1 is ValueAnimator.INFINITE and mode 1 is ValueAnimator.RESTART, so the value loops
            // from 0 to 1 every second until ended.
            progressAnimator.setRepeatCount(-1);
            progressAnimator.setRepeatMode(1);
            progressAnimator.addUpdateListener(new com.google.android.exoplayer2.ui.d_2(this, 2));
            progressAnimator.start();
        }

    }

    /**
     * isPrimeMember only picks the transition length: true at launch gives a near-instant 5 ms
     * swap, and false after a purchase gives 300 ms.
     */
    public final void showUserCard(boolean isPrimeMember) {
        beginSceneTransition(Scene.getSceneForLayout(((ChatHeaderBinding4) this.binding).frameLayout, R.layout.prime_user_card_layout, this), isPrimeMember);

        // The card is bound from the new child placed by the transition; any other binding type
        // leaves the name and avatar unset.
        ViewDataBinding ref = DataBindingUtil.bind(((ChatHeaderBinding4) this.binding).frameLayout.getChildAt(0));
        if (ref instanceof ProfileItemBinding) {
            ProfileItemBinding userCardBinding = (ProfileItemBinding) ref;
            // requireNonNull throws a NullPointerException, which is caught here, so a missing
            // profile leaves both name and avatar unset together.
            try {
                UserProfile profile = SessionManager.getInstance().userProfile;
                Objects.requireNonNull(profile, "userProfile is null");
                String name = profile.getName();
                UserProfile avatarProfile = SessionManager.getInstance().userProfile;
                Objects.requireNonNull(avatarProfile, "userProfile is null");
                String str2 = avatarProfile.getAvatarUrl();
                userCardBinding.timeText.setText(name);
                AppUtils.loadAvatar(userCardBinding.avatarImage, str2);
            } catch (NullPointerException ignored) {
            }
        }
        ((ChatHeaderBinding4) this.binding).rootLayout.setVisibility(View.GONE);
        ((ChatHeaderBinding4) this.binding).spacer.setVisibility(View.GONE);
    }

    /**
     * The shortfall is the required gems minus the purchased gems; for example, 1000 − 300 = 700,
     * and with SKU counts 500, 800 and 1200 the loop picks 800, the first strictly above 700.
     */
    public final void showSuggestedSku() {
        int gems = 0;
        if (SessionManager.getUserAccount() != null) {
            gems = SessionManager.getUserAccount().purchaseGems;
        }
        SessionManager sessionManager = SessionManager.getInstance();
        // Stays -1 when the main info is not available.
        int primeRequireGems = -1;
        try {
            primeRequireGems = sessionManager.getMainInfo().primeRequireGems;
        } catch (Exception ignored) {
        }
        int moreCount = primeRequireGems - gems;

        if (coinSkus != null && !coinSkus.isEmpty()) {
            for (Object skuListObj : coinSkus) {
                SkuItem skuItem = (SkuItem) skuListObj;
                // The comparison is strict, so a SKU of exactly 700 would not cover a shortfall of
                // 700.
                if (skuItem.getCounts() > moreCount) {
                    pendingSku = skuItem;
                    break;
                }
            }
        }

        if (pendingSku != null) {
            // Posted to the main handler only when a SKU has been chosen; onDestroy removes it if
            // it has not run yet.
            handler.post(new DispatchTask(this, 24));
        }
    }

    /**
     * i is the required gem count; for example, 1000 with 300 purchased gives the string "$ 700"
     * inserted into the resource text.
     */
    public final void updateGemsHint(int i) {
        // Without a user account the hint keeps its previous text.
        if (SessionManager.getUserAccount() != null) {
            String sWholePrice = "$ " + (i - SessionManager.getUserAccount().purchaseGems);

            String purchaseCoinsText = getResources().getString(R.string.purchae_coins_for_prime, sWholePrice);
            int startIdx = purchaseCoinsText.indexOf(sWholePrice);
            SpannableString text = new SpannableString(purchaseCoinsText);
            // Styling only applies when the formatted resource actually contains the price string;
            // otherwise the plain text is still set below.
            if (startIdx >= 0 && sWholePrice.length() + startIdx <= text.length()) {

                int color = getResources().getColor(R.color.prime_enjoy_color);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
                ImageSpan imageSpan = new ImageSpan(this, 2131231218);

                // The first character of the price is replaced by the icon, the rest is colored.
                text.setSpan(imageSpan, startIdx, startIdx + 1, 0);
                text.setSpan(colorSpan, startIdx + 1, startIdx + sWholePrice.length(), 0);
            }
            this.payingBinding.primaryText.setText(text);
        }
    }

    @Override
    public final void onChannelsLoaded(HashMap hashMap) {
        coinSkus = (List) hashMap.get(PlacementType.COINS_STORE.key());
        // Without a user account no suggestion is made yet; a later verification or recharge calls
        // showSuggestedSku again.
        if (SessionManager.getUserAccount() != null) {
            showSuggestedSku();
        }
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null for existing members, who never built a manager.
        if (billingPresenter != null) {
            billingPresenter.release();
        }
        if (progressAnimator != null) {
            progressAnimator.removeAllUpdateListeners();
            progressAnimator.end();
        }
        // Passing null removes every pending callback and message, including any suggestion task
        // posted by showSuggestedSku.
        handler.removeCallbacksAndMessages(null);
        BillingHelper.getInstance2().unregisterPurchaseReceiver(purchaseReceiver);
    }

    /**
     * Handles recharge broadcasts: success either switches to the member card or refreshes the
     * suggestion, hint and progress, and failure sets inputLayout enabled.
     */
    public final BroadcastReceiver purchaseReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            PrimeActivity activity = PrimeActivity.this;
            if (!LiveRoomUtils.isActivityAlive(activity)) {
                return;
            }
            if (BillingHelper.getInstance2().isRechargeSuccess(intent)) {
                UIHelper.showToast(activity.getString(R.string.purchase_success));
                // Membership is checked again after the recharge, because a purchase may or may
                // not reach the required gems.
                if (AccountUtils.getInstance().isPrimeMember()) {
                    activity.showUserCard(false);
                    com.google.protobuf.a_2.s("user_jid", SessionManager.getJid(), "event_become_prime");
                } else {
                    // The suggestion is recalculated from the updated purchased gems before the
                    // hint and progress bar are redrawn.
                    activity.showSuggestedSku();
                    if (SessionManager.getInstance().getMainInfo() != null) {
                        activity.updateGemsHint(SessionManager.getInstance().getMainInfo().primeRequireGems);

                        if (SessionManager.getUserAccount() != null) {
                            activity.payingBinding.spinner.setProgress(SessionManager.getUserAccount().purchaseGems);
                            String progressText = SessionManager.getUserAccount().purchaseGems + "/" + SessionManager.getInstance().getMainInfo().primeRequireGems;
                             activity.payingBinding.secondaryText.setText(progressText);
                        }
                    }
                }
            } else {
                ((ChatHeaderBinding4) activity.binding).inputLayout.setEnabled(true);
            }
        }
    };

    /**
     * str and str2 become the "source" and "origin" extras that initViews reads.
     */
    public static void start(Context context, String str, String str2) {
        Intent intent = new Intent(context, PrimeActivity.class);
        intent.putExtra("source", str);
        intent.putExtra("origin", str2);
        context.startActivity(intent);
    }

    static {
        defaultCode = 0;
    }

    // Switches the scene root to the scene's layout and animates the change.
    public static void beginSceneTransition(Scene scene, boolean z) {
        Transition transition = new AutoTransition();

        // initViews passes true for an existing member, so the card appears almost at once;
        // purchase callbacks pass false.
        transition.setDuration(z ? 5L : 300L);
        // The new layout replaces every existing child of the scene root.
        TransitionManager.go(scene, transition);
    }
}
