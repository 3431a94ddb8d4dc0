/*
 * Cleans up view work when a view leaves the window, in one of two modes set by the constructor.
 * Mode 0 holds a binding and a FrameLayout; mode 1 holds an ImageLoadRequest and an ImageView.
 * Attaching does nothing. On detach, each mode first unregisters itself so cleanup runs once, then
 * releases its own resources.
 */
package app.animation;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.animation2.ScaleAnimatorController;
import app.databinding.SingleTextBinding5;
import app.image2.ImageLoadRequest;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    public final int mode;
    public final Object container;
    public final Object owner;

    /**
     * 监听卡片 View 从 window detach：清理动画回调，隐藏容器。
     */
    public ViewAttachListener(SingleTextBinding5 owner, FrameLayout container) {
        this.mode = 0;
        this.owner = owner;
        this.container = container;
    }

    private void onCardAttached(View view) {}

    private void onImageAttached(View view) {}

    @Override
    public void onViewAttachedToWindow(View view) {
        int i = this.mode;
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        switch (this.mode) {
            case 0:
                View root = ((SingleTextBinding5) owner).getRoot();
                root.removeOnAttachStateChangeListener(this);
                // The root's tag may hold a pending Runnable; only a Runnable is removed from the
                // view's queue, and any other tag is left alone.
                if (root.getTag() instanceof Runnable) {
                    root.removeCallbacks((Runnable) root.getTag());
                }
                // The listener is cleared before cancel so the cancel does not reach the old
                // listener's callbacks.
                root.animate().setListener(null);
                root.animate().cancel();
                ((FrameLayout) container).setVisibility(View.GONE);
                return;
            default:
                ((ImageView) owner).removeOnAttachStateChangeListener(this);
                ((ScaleAnimatorController) ((ImageLoadRequest) container).source).cancelAnimator();
                return;
        }
    }

    /**
     * Mode 1 constructor; a request whose source is not a ScaleAnimatorController fails with
     * ClassCastException on detach.
     */
    public ViewAttachListener(ImageLoadRequest request, ImageView imageView) {
        this.mode = 1;
        this.container = request;
        this.owner = imageView;
    }
}
