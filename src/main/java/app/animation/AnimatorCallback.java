/*
 * Routes animator lifecycle callbacks to one of several unrelated actions, chosen by the integer
 * type fixed at construction. target and extra hold the objects that action works on, and each
 * branch casts them to the types it expects. End events hide views, restore like-button icons, run
 * completion runnables, detach views or post items to a handler thread. Repeat and start events
 * drive a refresh ring's arc cycling for type 6. A type with no case in a given callback falls
 * back to the adapter's default.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.galtavik.happy.random.LoadingView;
import com.galtavik.happy.ui.widgets.HeadItem;
import com.galtavik.happy.ui.widgets.BaseFloatWindow;
import com.galtavik.happy.ui.widgets.FloatLayout;
import com.galtavik.happy.ui.widgets.MatchImageView;
import com.galtavik.happy.ui.widgets.like.LikeButton;
import com.galtavik.happy.ui.widgets.newrefreshlayout.RefreshRing;
import com.galtavik.happy.ui.widgets.newrefreshlayout.RefreshState;

import app.databinding.SingleTextBinding5;

/** Animator listener shared by several call sites; {@link #type} selects the behaviour. */
public final class AnimatorCallback extends AnimatorListenerAdapter {
    /**
     * Fixed per instance. The caller must pair it with target and extra objects of the classes
     * that branch casts to, or the callback throws ClassCastException.
     */
    public final int type;
    public final Object target;
    public final Object extra;

    public AnimatorCallback(Object target, Object extra, int type) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Takes extra before target, the reverse of the other constructor's order. The boolean is not
     * stored.
     */
    public AnimatorCallback(Object extra, Object target, int type, boolean z) {
        this.type = type;
        this.extra = extra;
        this.target = target;
    }

    private final void handleAnimator(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        switch (this.type) {
            case 0:
                // Hides the frame (8 is View.GONE) and clears the text view's animate listener, so
                // later animations on that view no longer call back here.
                super.onAnimationEnd(animator);
                ((FrameLayout) this.target).setVisibility(8);
                ((SingleTextBinding5) this.extra).textView.animate().setListener(null);
                break;
            case 1:
                super.onAnimationEnd(animator);
                // target carries the final liked state. The icon is switched to the matching
                // drawable only once the animation has finished.
                boolean booleanValue = ((Boolean) this.target).booleanValue();
                LikeButton likeButton = (LikeButton) this.extra;
                if (booleanValue) {
                    LikeButton.setLiked(likeButton, true);
                    LikeButton.getIconView(likeButton).setImageDrawable(LikeButton.getLikedDrawable(likeButton));
                    break;
                } else {
                    LikeButton.setLiked(likeButton, false);
                    LikeButton.getIconView(likeButton).setImageDrawable(LikeButton.getUnlikedDrawable(likeButton));
                    break;
                }
            case 2:
                super.onAnimationEnd(animator);
                // The completion runnable is optional. When it is null, the branch goes straight
                // to clearing the loading view's stop animator.
                Runnable runnable = (Runnable) this.target;
                if (runnable != null) {
                    runnable.run();
                }
                LoadingView.clearStopAnimator((LoadingView) this.extra);
                break;
            // Unregisters itself from the animator held in target before detaching the float
            // window's added view, so that animator no longer notifies this listener.
            case 3:
                ((Animator) this.target).removeListener(this);
                BaseFloatWindow baseFloatWindow = (BaseFloatWindow) this.extra;
                baseFloatWindow.removeView(baseFloatWindow.getAddOriginView());
                break;
            case 4:
                // Removes the animated image view from its float layout once its animation is
                // over.
                super.onAnimationEnd(animator);
                ((FloatLayout) this.extra).removeView((ImageView) this.target);
                break;
            case 5:
                super.onAnimationEnd(animator);
                // Clears the item's animator reference before posting message 1002 with the item
                // to the image view's thread handler.
                HeadItem animatedImageItem = (HeadItem) this.target;
                animatedImageItem.animator = null;
                MatchImageView matchImageView = (MatchImageView) this.extra;
                MatchImageView.getThreadHandler(matchImageView).sendMessage(MatchImageView.getThreadHandler(matchImageView).obtainMessage(1002, animatedImageItem));
                break;
            // Type 6 does nothing on end; its work happens in onAnimationStart and
            // onAnimationRepeat.
            case 6:
                break;
            case 8:
                // Drops every listener from the set in extra, this one included, then hides the
                // frame.
                super.onAnimationEnd(animator);
                ((AnimatorSet) this.extra).removeAllListeners();
                ((FrameLayout) this.target).setVisibility(8);
                break;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        switch (this.type) {
            case 6:
                // Each repeat saves the current trims and rotation as the previous values,
                // advances the color, and moves startTrim up to endTrim, so the next arc starts
                // where the last one ended.
                RefreshState refreshState = (RefreshState) this.target;
                refreshState.previousStartTrim = refreshState.startTrim;
                refreshState.previousEndTrim = refreshState.endTrim;
                refreshState.previousRotation = refreshState.rotation;
                // The index wraps around the palette: with 4 colors, index 3 becomes (3 + 1) % 4 =
                // 0.
                refreshState.setColorIndex((refreshState.colorIndex + 1) % refreshState.colors.length);
                refreshState.startTrim = refreshState.endTrim;
                refreshState.updateArcs();
                RefreshRing refreshRing = (RefreshRing) this.extra;
                // A pending restart resets the cycle duration to 1332 ms and, if a reset is also
                // pending, clears it and recomputes the arcs. In that case the offset does not
                // advance on this repeat.
                if (refreshRing.restart) {
                    refreshRing.restart = false;
                    animator.setDuration(1332L);
                    if (refreshState.resetPending) {
                        refreshState.resetPending = false;
                        refreshState.updateArcs();
                        return;
                    }
                    return;
                }
                // offset steps through 0 to 4 and wraps: 4.0 becomes (4.0 + 1.0) % 5.0 = 0.0.
                refreshRing.offset = (refreshRing.offset + 1.0f) % 5.0f;
                return;
            default:
                super.onAnimationRepeat(animator);
                return;
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (this.type) {
            // Cancel repeats the end behaviour for type 2, so the completion runnable runs whether
            // or not the animation finishes.
            case 2:
                super.onAnimationCancel(animator);
                Runnable runnable = (Runnable) this.target;
                if (runnable != null) {
                    runnable.run();
                }
                LoadingView.clearStopAnimator((LoadingView) this.extra);
                return;
            case 8:
                super.onAnimationEnd(animator);
                ((AnimatorSet) this.extra).removeAllListeners();
                ((FrameLayout) this.target).setVisibility(8);
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.type) {
            // Starting the animation zeroes the ring offset, so the repeat cycle begins from the
            // first step.
            case 6:
                ((RefreshRing) this.extra).offset = 0.0f;
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
