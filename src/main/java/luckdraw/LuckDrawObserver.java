/*
 * Writes each live-data change into the draw activity's views. Kind 0 fills the prize list, kind 1
 * spins the wheel and then opens the prize screen, and any other kind updates the draw count and
 * button. A null value at kinds 0 and 1 shows a network toast.
 */
package luckdraw;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.ui.MiLuckDrawActivity;
import com.galtavik.happy.module.dialog.MiPrizeActivity;
import com.galtavik.happy.utility.UIHelper;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * What the lucky draw shows, chosen by kind: 0 the prizes on offer, 1 a draw's outcome (the
 * wheel spins, then the prize opens), 2 how many draws are left.
 */
public final class LuckDrawObserver implements Observer<Object> {
    public final MiLuckDrawActivity activity;
    public final int kind;

    public LuckDrawObserver(MiLuckDrawActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0: {
                VCProto.RechargePrizeResponse response = (VCProto.RechargePrizeResponse) value;
                if (response == null) {
                    UIHelper.showToast(activity.getString(com.topu.livechat.R.string.bad_network_connection));
                    return;
                }
                // The prize array is copied into a new list before it reaches the adapter, and
                // then the whole list redraws.
                activity.adapter.setItems(new ArrayList<>(Arrays.asList(response.rechargePrizes)));
                activity.adapter.notifyDataSetChanged();
                return;
            }
            case 1: {
                VCProto.DrawPrizeResponse response = (VCProto.DrawPrizeResponse) value;
                // The button is re-enabled before any check, so it works again whether the draw
                // succeeded or failed.
                activity.binding.luckGo.setEnabled(true);
                if (response == null || response.status != 1 || response.rechargePrize == null) {
                    UIHelper.showToast(activity.getString(com.topu.livechat.R.string.bad_network_connection));
                    return;
                }
                activity.prizeResponse = response;
                // 1080 degrees is three full turns, spun over 2000 ms.
                ValueAnimator spin = ValueAnimator.ofFloat(0f, 1080f).setDuration(2000L);
                spin.addUpdateListener(animation -> activity.binding.luckRoulette.setRotation((Float) animation.getAnimatedValue()));
                spin.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The spin can end after the activity has gone, so the prize screen opens
                        // only for a still-valid activity. Request code 1 marks its result.
                        if (UIHelper.isValidActivity(activity)) {
                            Intent intent = new Intent(activity, MiPrizeActivity.class);
                            intent.putExtra("prize_data", activity.prizeResponse);
                            activity.startActivityForResult(intent, 1);
                        }
                    }
                });
                activity.animator = spin;
                spin.start();
                return;
            }
            default: {
                Integer draws = (Integer) value;
                // A null count counts as zero. For example, null or 0 shows 0 and hides and
                // disables the button, while 2 shows 2 and leaves it enabled.
                int left = draws == null ? 0 : draws;
                activity.binding.luckChance.setText(String.valueOf(left));
                activity.binding.luckGo.setEnabled(left > 0);
                activity.binding.luckGo.setVisibility(left > 0 ? View.VISIBLE : View.GONE);
            }
        }
    }
}
