/*
 * Rx consumer that handles the server's reply to a reward-SMS claim for the chat fragment. When
 * the reply carries positive income it toasts the amount, finds the reward level whose configured
 * income matches, and floats a "+income" label over that level's stage view, which
 * HideOnAnimationEnd hides when the animation finishes. In every case it then logs the result and,
 * if the fragment allows, reloads the reward status.
 */
package app.zalrarix;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.utility.AppUtils;

import app.account2.SessionManager;
import app.analytics.EventTracker;
import app.databinding.AnchorSmsStatusBinding;
import app.databinding.ChatFragmentBinding;

public final class RewardSmsAnchorCallback implements io.reactivex.functions.Consumer {

    public final ZalraRixFragment fragment;

    public RewardSmsAnchorCallback(ZalraRixFragment zalraRixFragment) {
        this.fragment = zalraRixFragment;
    }

    @Override
    public final void accept(Object obj) {
        View view;
        VCProto.RewardSMSAnchorResponse rewardSMSAnchorResponse = (VCProto.RewardSMSAnchorResponse) obj;
        int i = rewardSMSAnchorResponse.status;
        int rewardIncome = rewardSMSAnchorResponse.income;
        ZalraRixFragment zalraRixFragment = this.fragment;
        // Zero or negative income skips the toast and the label animation; tracking and the status
        // reload below still run.
        if (rewardIncome > 0) {
            Context context = MiApp.instance;
            Toast.makeText(context, zalraRixFragment.getString(R.string.reward_sms_get_coins, Integer.valueOf(rewardIncome)), 1).show();
            int income = rewardSMSAnchorResponse.income;
            VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().getMainInfo();
            // 根据收益查找对应的奖励等级，找不到时为 0
            int i2 = 0;
            if (mainInfo != null) {
                VCProto.RewardSMSInfo[] rewardSMSInfoArr = mainInfo.rewardSMSInfo;
                if (rewardSMSInfoArr != null) {
                    int length = rewardSMSInfoArr.length;
                    int i3 = 0;
                    while (true) {
                        if (i3 >= length) {
                            break;
                        } else if (rewardSMSInfoArr[i3].income == income) {
                            i2 = rewardSMSInfoArr[i3].level;
                            break;
                        } else {
                            i3++;
                        }
                    }
                }
            }
            TextView textView = ((ChatFragmentBinding) zalraRixFragment.binding).counterText;
            AnchorSmsStatusBinding anchorSmsStatusBinding = ((ChatFragmentBinding) zalraRixFragment.binding).inputBarHandler;
            // Only levels 1 to 4 have a stage view; level 0 or any other value leaves view null,
            // so no label animates even though the toast was shown.
            switch (i2) {
                case 1:
                    view = anchorSmsStatusBinding.stage1Reward;
                    break;
                case 2:
                    view = anchorSmsStatusBinding.stage2Reward;
                    break;
                case 3:
                    view = anchorSmsStatusBinding.stage3Reward;
                    break;
                case 4:
                    view = anchorSmsStatusBinding.stage4Reward;
                    break;
                default:
                    view = null;
                    break;
            }
            if (view != null) {
                // Stops any animation still running on the label before it is moved and started
                // again.
                textView.clearAnimation();
                int[] iArr = new int[2];
                int[] iArr2 = new int[2];
                view.getLocationInWindow(iArr);
                ((ChatFragmentBinding) zalraRixFragment.binding).overlayFrame.getLocationInWindow(iArr2);
                int width = ((ChatFragmentBinding) zalraRixFragment.binding).overlayFrame.getWidth();
                int width2 = textView.getWidth();
                // Offsets of the stage view from the overlay frame, both measured in window
                // coordinates, so the label can be placed inside the overlay exactly over the
                // stage.
                int i4 = iArr[1] - iArr2[1];
                int i5 = iArr[0] - iArr2[0];
                // The label is moved only when its layout params are FrameLayout params; otherwise
                // it is neither positioned, filled nor animated.
                if (textView.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) textView.getLayoutParams();
                    if (layoutParams != null) {
                        layoutParams.topMargin = i4;
                        // In RTL the start margin is measured from the overlay's right edge:
                        // overlay width 1000, x offset 200 and label width 80 give 1000 - 200 - 80
                        // = 720.
                        if (AppUtils.isRtlLayout()) {
                            layoutParams.setMarginStart((width - i5) - width2);
                        } else {
                            layoutParams.leftMargin = i5;
                        }
                        textView.setLayoutParams(layoutParams);
                        textView.setText("+" + income);
                        textView.setVisibility(0);
                        Animation loadAnimation = AnimationUtils.loadAnimation(zalraRixFragment.getContext(), R.anim.reward_add_coins_anim);
                        if (loadAnimation != null) {
                            textView.startAnimation(loadAnimation);
                            loadAnimation.setAnimationListener(new HideOnAnimationEnd(textView));
                        }
                    }
                }
            }
        }
        // Logged whether or not income was positive, with true, an empty string and the fragment's
        // target JID.
        EventTracker.trackMessageRewardCoinsResult(rewardSMSAnchorResponse.income, true, "", zalraRixFragment.targetJid);
        if (zalraRixFragment.canRequestReward()) {
            zalraRixFragment.loadRewardSmsStatus(false);
        }
    }
}
