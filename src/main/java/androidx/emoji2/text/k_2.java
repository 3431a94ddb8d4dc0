package androidx.emoji2.text;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import app.databinding.SingleTextBinding5;

import com.galtavik.happy.module.activities.view.ChatEntryView;
import com.galtavik.happy.utility.UIHelper;

/**
 * The project's own Runnable with an int kind (R8 moved it into emoji2's package). Kind 0 hides the
 * chat warning tip (MessageChatFragment); kind 15 starts the chat entry icon's breathing light once
 * its image is loaded (ImageLoadListener).
 */
public final class k_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public k_2(Object tipCallback, Activity activity, SingleTextBinding5 binding, FrameLayout layout) {
        this.kind = 0;
        this.first = tipCallback;
        this.second = activity;
        this.third = binding;
        this.fourth = layout;
    }

    public k_2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = null;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                View tip = ((SingleTextBinding5) third).getRoot();
                FrameLayout layout = (FrameLayout) fourth;
                tip.setTag(null);
                // A gone activity leaves nothing to animate: the container is just hidden.
                if (!UIHelper.isValidActivity((Activity) second)) {
                    layout.setVisibility(View.GONE);
                    return;
                }
                tip.animate().translationY(-tip.getHeight()).setDuration(200L).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        tip.animate().setListener(null);
                        layout.setVisibility(View.GONE);
                    }
                }).start();
                return;
            }
            default:
                ((ChatEntryView) third).startBreathingLight();
        }
    }
}
