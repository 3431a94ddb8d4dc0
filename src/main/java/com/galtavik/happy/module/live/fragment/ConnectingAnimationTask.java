/*
 * Runs one step of a VideoChatFragment's connecting sequence, chosen by mode. Mode 0 scrolls the
 * chat info, starts a delayed pulse animator, adds it to the fragment's shared animators list and
 * passes a VideoChatUiUpdater in mode 0 as the next step. Any other mode only sets the connecting
 * text in the top bar.
 */
package com.galtavik.happy.module.live.fragment;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;

import com.topu.livechat.R;
import com.galtavik.happy.utility.BindingAnimatorUpdater;
import com.galtavik.happy.utility.ViewAnimations;

import app.marquee.AnimationDispatchListener;
import app.databinding.LiveChatBinding;

import java.util.ArrayList;

public final class ConnectingAnimationTask implements Runnable {
    public final int mode;
    public final VideoChatFragment fragment;

    public ConnectingAnimationTask(VideoChatFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        VideoChatFragment videoChatFragment = fragment;
        switch (mode) {
            case 0: {
                // Pulse animation; the next step runs once it ends.
                ArrayList animators = videoChatFragment.animators;
                LiveChatBinding binding = videoChatFragment.binding;
                VideoChatUiUpdater next = new VideoChatUiUpdater(videoChatFragment, 0);
                ArgbEvaluator argbEvaluator = ViewAnimations.argbEvaluator;
                binding.chatInfo.scrollView.fullScroll(130);
                // Keyframes 1, 1, 1.2, 1, 1 hold at 1 for the first quarter of each pass, peak at
                // 1.2 halfway through and settle back by three quarters.
                ValueAnimator animator = ValueAnimator.ofFloat(1.0F, 1.0F, 1.2F, 1.0F, 1.0F);
                animator.addUpdateListener(new BindingAnimatorUpdater(binding, 0));
                animator.addListener(new AnimationDispatchListener(next, 11));
                // After a 500 ms delay the 1000 ms pass runs three times in all, because a repeat
                // count of 2 adds two repeats to the first run; that is about 3.5 s in total.
                animator.setStartDelay(500L);
                animator.setDuration(1000L);
                animator.setRepeatMode(2);
                animator.setRepeatCount(2);
                animator.start();
                // Added to the fragment's list, which VideoChatUiUpdater also appends to.
                animators.add(animator);
                break;
            }
            default: {
                videoChatFragment.binding.topBar.tvLoverName.setText(R.string.connecting);
                break;
            }
        }
    }
}
