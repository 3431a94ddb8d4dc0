/*
 * One global-layout callback shared by three owners and chosen by kind. 0 handles a
 * ShimmerButtonLayout, 1 a ShimmerFrameLayout, and any other value a StarDialogFragment. For
 * either shimmer layout it resets after layout and restarts the shimmer if it was running or is
 * set to auto-start. For the dialog it unregisters the fragment's layoutListener and places the
 * divider line at half the head image's height.
 */
package com.galtavik.happy.ui.widgets;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public final class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public LayoutReadyListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onGlobalLayout() {
        switch (kind) {
            case 0: {
                // target must match kind, or this cast throws ClassCastException.
                ShimmerButtonLayout stub = (ShimmerButtonLayout) target;

                boolean reset = false;
                // The running state is read before resetAll, so an animation that was playing can
                // be started again after the reset.
                if (ShimmerButtonLayout.isAnimationStarted(stub)) {
                    reset = true;
                }
                stub.resetAll();

                if (ShimmerButtonLayout.isAutoStart(stub) || reset) {
                    stub.startShimmerAnimation();
                }
                break;
            }

            case 1: {
                ShimmerFrameLayout stub = (ShimmerFrameLayout) target;

                boolean reset = false;
                if (ShimmerFrameLayout.isAnimationStarted(stub)) {
                    reset = true;
                }
                stub.resetAll();

                if (ShimmerFrameLayout.isAutoStart(stub) || reset) {
                    stub.startShimmerAnimation();
                }
                break;
            }

            default: {
                StarDialogFragment stub = (StarDialogFragment) target;

                stub.binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(stub.layoutListener);
                // The height is known only after layout, which is why this runs here; a 120 px
                // head gives a 60 px top margin.
                int statusBarH = stub.binding.headIv.getHeight();

                // The cast requires the divider line's layout params to be ConstraintLayout
                // params.
                ViewGroup.MarginLayoutParams params = (androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) stub.binding.dividerLine.getLayoutParams();
                params.topMargin = (statusBarH / 2);

                // Setting the params back is what applies the changed margin.
                stub.binding.dividerLine.setLayoutParams(params);
                break;
            }
        }
    }
}
