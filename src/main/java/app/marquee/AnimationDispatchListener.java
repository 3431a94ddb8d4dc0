/*
 * Routes Animator callbacks for many unrelated targets through one listener class. Each instance
 * pairs a target object with an integer type, and each of the four callbacks switches on that
 * type, casts the target to the class that branch expects and updates it. Types with no branch in
 * a callback fall back to the adapter's default. Ends reset or hide views, clear stored animator
 * state, start follow-up work or run callbacks; cancels reset visuals; repeats advance a marquee
 * index. The caller must pass a target whose class matches the type, because the branches cast
 * without checking.
 */
package app.marquee;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.h_2;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.billing.ui.MiLuckDrawActivity;
import com.galtavik.happy.module.billing.ui.support.ShowSupportView;
import com.galtavik.happy.module.live.fragment.ComplainDialog;
import com.galtavik.happy.module.live.fragment.LiveVideoFragment;
import com.galtavik.happy.module.live.fragment.VideoChatUiUpdater;
import com.galtavik.happy.random.BitmapPoint;
import com.galtavik.happy.random.LoadingView;
import com.galtavik.happy.random.MiQuickMatchFragment;
import com.galtavik.happy.random.StretchingView;
import com.galtavik.happy.random.VideoChatRunnable;
import com.galtavik.happy.ui.widgets.MarqueeTextView;
import com.galtavik.happy.ui.widgets.like.LikeButton;
import com.galtavik.happy.utility.ResultCallback;

import app.zalrarix.IncludedLayouts;
import databinding.MainEntryIconBinding;
import app.databinding.LuckyWheelBindingBase;
import app.animation2.ScaleAnimatorController;

import q.rorbin.badgeview.QBadgeView;
import q.rorbin.badgeview.d_2;

/**
 * Animator listener shared by many targets; the type selects what happens on each callback.
 */
public final class AnimationDispatchListener extends AnimatorListenerAdapter {

    /**
     * Object the chosen branch acts on; its class must match what that type's branches cast it to,
     * or a ClassCastException follows.
     */
    public final Object target;
    /**
     * Chooses the branch in every callback; a value with no branch in a given callback just gets
     * the adapter's default behaviour.
     */
    public final int type;

    public AnimationDispatchListener(Object target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.type) {
            case 0:
                app.util.StringFormatter.consume(((CircularRevealManager) this.target).animatorViews.get(animator));
                throw null;
            case 1:
                LikeButton likeButton = (LikeButton) this.target;
                // A cancel returns the like button to rest: both circle progresses and the dots
                // progress go to 0 and the icon goes back to scale 1, so no part-drawn burst stays
                // on screen.
                LikeButton.getCircleView(likeButton).setInnerCircleRadiusProgress(0.0f);
                LikeButton.getCircleView(likeButton).setOuterCircleRadiusProgress(0.0f);
                LikeButton.getDotsView(likeButton).setCurrentProgress(0.0f);
                LikeButton.getIconView(likeButton).setScaleX(1.0f);
                LikeButton.getIconView(likeButton).setScaleY(1.0f);
                return;
            case 9:
                super.onAnimationCancel(animator);
                StretchingView stretchingView = (StretchingView) this.target;
                // A cancel hides the gradient with alpha 0 and moves it back to its minimum width;
                // postInvalidate then schedules a redraw and may be called off the UI thread.
                StretchingView.getGradientPaint(stretchingView).setAlpha(0);
                StretchingView.animateGradient(stretchingView, StretchingView.getMinGradientWidth(stretchingView));
                stretchingView.postInvalidate();
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                app.util.StringFormatter.consume(((CircularRevealManager) obj).animatorViews.get(animator));
                throw null;
            case 1:
                ((LikeButton) obj).getClass();
                return;
            case 2:
                IncludedLayouts includedLayouts = (IncludedLayouts) obj;
                // The field is cleared only when the ending animator is the one still stored, so
                // the end of an older animator that was replaced does not wipe out the newer
                // reference.
                if (((ValueAnimator) includedLayouts.animator) == animator) {
                    includedLayouts.animator = null;
                    return;
                }
                return;
            case 3:
                ComplainDialog complainDialog = (ComplainDialog) obj;
                // Logs the close with reason "submit" and closes the dialog, then shows a long
                // toast (duration 1) through the application instance rather than the closed
                // dialog.
                complainDialog.logClose("submit");
                complainDialog.finish();
                Toast.makeText(MiApp.instance, R.string.live_rating_submit_success, 1).show();
                return;
            case 4:
                super.onAnimationEnd(animator);
                LiveVideoFragment liveVideoFragment = (LiveVideoFragment) obj;
                // The head of the emoji queue has finished, so it is removed first; if the
                // presenter then starts no further animation, the container is hidden (8 is
                // View.GONE).
                liveVideoFragment.presenter.messageQueue.poll();
                if (liveVideoFragment.presenter.showNextEmojiAnimation(true)) {
                    return;
                }
                liveVideoFragment.binding.emojiContainer.setVisibility(8);
                return;
            case 5:
                ResultCallback resultCallback = (ResultCallback) obj;
                // The target may be null here; when present it gets a null result, and any
                // exception it throws is printed, not passed back to the animator.
                if (resultCallback != null) {
                    try {
                        resultCallback.onResult(null);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            case 6:
                super.onAnimationEnd(animator);
                ((BitmapPoint) obj).isAnimator = false;
                return;
            case 7:
                super.onAnimationEnd(animator);
                LoadingView loadingView = (LoadingView) obj;
                // The start animator is dropped first; the looping set, if one exists, then starts
                // and message 1006 is sent with no delay and no payload.
                LoadingView.clearStartAnimator(loadingView);
                if (LoadingView.getLoadingAnimatorSet(loadingView) != null) {
                    LoadingView.getLoadingAnimatorSet(loadingView).start();
                    LoadingView.invokeSendAsyncMessage(loadingView, 1006, 0L, null);
                    return;
                }
                return;
            case 8:
                VideoChatRunnable videoChatRunnable = (VideoChatRunnable) obj;
                try {
                    super.onAnimationEnd(animator);
                    // The background image is hidden and its listener detached before it is
                    // removed from its container; any failure is printed rather than rethrown.
                    ImageView imageView = videoChatRunnable.fragment.backgroundImage;
                    if (imageView != null) {
                        imageView.setVisibility(8);
                        videoChatRunnable.fragment.backgroundImage.animate().setListener(null);
                    }
                    MiQuickMatchFragment miQuickMatchFragment = videoChatRunnable.fragment;
                    miQuickMatchFragment.binding.backgroundContainer.removeView(miQuickMatchFragment.backgroundImage);
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            case 11:
                try {
                    ((VideoChatUiUpdater) obj).run();
                    return;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return;
                }
            case 12:
                try {
                    ((VideoChatUiUpdater) obj).run();
                    return;
                } catch (Exception e4) {
                    e4.printStackTrace();
                    return;
                }
            case 14:
                super.onAnimationEnd(animator);
                h_2 holder = (h_2) obj;
                // When b is set the view is left as it is; otherwise the view in c goes back to
                // the initial X of the ShowSupportView in d and is hidden.
                if (holder.b) {
                    return;
                }
                float initXPoint = ShowSupportView.getInitXPoint((ShowSupportView) holder.d);
                View view = (View) holder.c;
                view.setX(initXPoint);
                view.setVisibility(8);
                return;
            case 15:
                // HideBottomViewOnScrollBehavior's own end listener: the behavior clears its
                // current animator itself, so nothing is left to do here.
                return;
            case 16:
                ScaleAnimatorController scaleAnimatorController = (ScaleAnimatorController) obj;
                // Pins the last frame, frames - 1 (with 30 frames, index 29), before reporting
                // completion and marking the target cleared, so the final frame is set first.
                scaleAnimatorController.getTarget().setCurrentFrame(scaleAnimatorController.getConfig().getFrames() - 1);
                scaleAnimatorController.getListener().onComplete();
                scaleAnimatorController.getTarget().setCleared(true);
                return;
            case 17:
                super.onAnimationEnd(animator);
                // Every listener, this one included, is removed before the breathing light starts,
                // so this end handler does not run again if the animator is reused.
                animator.removeAllListeners();
                ((MainEntryIconBinding) obj).entryView.startBreathingLight();
                return;
            case 18:
                QBadgeView qBadgeView = (QBadgeView) ((d_2) obj).b.get();
                if (qBadgeView != null) {
                    qBadgeView.reset();
                    return;
                }
                return;
            case 19:
                // androidx.transition's own end listener: the library ends its transitions
                // itself, so the listener only detaches.
                animator.removeListener(this);
                return;
            case 20:
                // ExpandableTransformationBehavior's own end listener: the behavior clears its
                // current animation itself, so nothing is left to do here.
                return;
            case 21:
                super.onAnimationEnd(animator);
                MiLuckDrawActivity miLuckDrawActivity = (MiLuckDrawActivity) obj;
                ((LuckyWheelBindingBase) miLuckDrawActivity.binding).luckGo.setBackground(miLuckDrawActivity.getResources().getDrawable(R.drawable.luck_go_btn));
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 10:
                MarqueeTextView marqueeTextView = (MarqueeTextView) obj;
                // Advances and wraps: with 3 texts, index 2 becomes (2 + 1) % 3 = 0. The text list
                // must not be empty, since a size of 0 makes the modulo throw ArithmeticException.
                MarqueeTextView.setCurrentIndex(marqueeTextView, (MarqueeTextView.getCurrentIndex(marqueeTextView) + 1) % MarqueeTextView.getTexts(marqueeTextView).size());
                MarqueeTextView.refreshLayouts(marqueeTextView);
                return;
            default:
                super.onAnimationRepeat(animator);
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.type) {
            case 0:
                app.util.StringFormatter.consume(((CircularRevealManager) this.target).animatorViews.get(animator));
                throw null;
            case 10:
                // A start counts as a repeat, so the marquee advances its index and refreshes its
                // layouts on the first run too.
                onAnimationRepeat(animator);
                return;
            case 13:
                super.onAnimationStart(animator);
                ((View) this.target).setVisibility(0);
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
