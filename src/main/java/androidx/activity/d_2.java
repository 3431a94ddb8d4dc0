/*
 * Runs one of several unrelated screen or network actions on the target it was built with, where
 * kind picks the branch and each branch casts b to the type it needs. A target that does not match
 * its kind throws ClassCastException, and an unlisted kind does nothing. Three kinds pass this
 * same runnable onward: 13 reposts it, 20 hands it to both animator listeners, and 26 gives it to
 * the result handler.
 */
package androidx.activity;

import android.animation.ValueAnimator;
import android.widget.PopupWindow;

import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.api.ApiProvider;
import com.galtavik.happy.module.billing.ui.vip.VipDialogFragment;
import com.galtavik.happy.module.billing.ui.vip.item.NotVipView;
import com.galtavik.happy.module.dialog.ApiResultHandler;
import com.galtavik.happy.module.discovery.DiscoveryTabSelectedListener;
import com.galtavik.happy.module.discovery.MiDiscoveryFragment;
import com.galtavik.happy.module.live.fragment.GiftRechargeCallback;
import com.galtavik.happy.module.setting.MiSettingActivity;
import com.galtavik.happy.random.AnimEndListener;
import com.galtavik.happy.random.LoadingView;
import com.galtavik.happy.random.MiQuickMatchFragment;
import com.galtavik.happy.random.QmTransition;
import com.galtavik.happy.random.TransitionUpdateListener;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import app.analytics.EventTracker;
import app.chat.util.DispatchHolder;
import app.databinding.PagerBinding;
import app.databinding.WebPageBinding2;
import app.gamecenter.GameCenterFragment;
import rtc.RtcClient;

/**
 * The project's own runnables (moved here by the shrinker), chosen by kind; b is the target.
 * 13/14 advance a VIP pager, 15 styles the selected discovery tab, 17 resets the match loading
 * view, 18 opens the recharge view, 19 closes a popup, 20 runs the quick-match transition, 22
 * publishes the local stream, 24 hands the account to the game page, 26 signs out, 29 is the
 * keep-alive report.
 */
public final class d_2 implements Runnable {
    public final Object b;
    public final int kind;

    public d_2(Object target, int kind) {
        this.b = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // There is no null check on b: each case dereferences it straight after the cast.
        switch (kind) {
            case 13: {
                VipDialogFragment fragment = (VipDialogFragment) b;
                fragment.binding.pager.setCurrentItem(fragment.binding.pager.getCurrentItem() + 1);
                // Reposting this same instance makes the pager advance once every 4000 ms, for
                // example from page 2 to 3 and then to 4, until the handler drops the callback.
                fragment.handler.postDelayed(this, 4000);
                return;
            }
            case 14: {
                NotVipView view = (NotVipView) b;
                PagerBinding binding = (PagerBinding) view.mDataBinding;
                binding.pager.setCurrentItem(binding.pager.getCurrentItem() + 1);
                // Unlike kind 13, this does not repost itself: the view's startTimer schedules the
                // next advance.
                view.startTimer();
                return;
            }
            case 15: {
                MiDiscoveryFragment fragment = (MiDiscoveryFragment) b;
                TabLayout tabLayout = fragment.binding.tabLayout;
                // Math.max turns the -1 reported when no tab is selected into 0, so the first tab
                // gets styled. getTabAt can still return null when the layout has no tabs.
                TabLayout.Tab tab = tabLayout.getTabAt(Math.max(tabLayout.getSelectedTabPosition(), 0));
                if (tab != null) {
                    new DiscoveryTabSelectedListener(fragment).onTabSelected(tab);
                }
                return;
            }
            case 17:
                LoadingView.invokeResetLoading((LoadingView) b);
                return;
            case 18:
                ((MiQuickMatchFragment) ((GiftRechargeCallback) b).fragment).showRechargeView("gift_recharge", null);
                return;
            case 19: {
                PopupWindow popupWindow = (PopupWindow) b;
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                return;
            }
            case 20: {
                QmTransition transition = (QmTransition) b;
                float firstY = QmTransition.getBinding(transition).firstImage.getY();
                float secondY = QmTransition.getBinding(transition).secondImage.getY();
                // Both image Y positions are read once, before the animator starts, and handed to
                // the update listener. The animator counts from 0 to the screen height over 800
                // ms.
                ValueAnimator animator = ValueAnimator.ofInt(0, QmTransition.getScreenHeight(transition));
                animator.addUpdateListener(new TransitionUpdateListener(this, firstY, secondY));
                animator.addListener(new AnimEndListener(this, 0));
                animator.setDuration(800L);
                animator.start();
                return;
            }
            case 22: {
                DispatchHolder holder = (DispatchHolder) b;
                ((RtcClient) holder.getTarget()).channel.publish(holder);
                return;
            }
            case 24: {
                GameCenterFragment fragment = (GameCenterFragment) b;
                // With no binding there is no web view to call into, so nothing is injected.
                if (fragment.binding != null) {
                    String account = new Gson().toJson(fragment.getAccountInfo());
                    ((WebPageBinding2) fragment.binding).webView.evaluateJavascript("javascript:injectAccountInfo(" + account + ")", null);
                }
                return;
            }
            case 26: {
                MiSettingActivity activity = (MiSettingActivity) b;
                activity.showLoading(false);
                // The handler is registered with the activity before the logout request is sent
                // with it.
                ApiResultHandler handler = new ApiResultHandler(this, 7);
                activity.addApiCallback(handler);
                ApiProvider.requestLogout(activity.bindUntilDestroy(), handler);
                return;
            }
            case 29:
                // Each run sends exactly one event and does not reschedule itself.
                EventTracker.sendEvent("event_keep_alive", EventTracker.createBaseParams());
                return;
            default:
        }
    }
}
