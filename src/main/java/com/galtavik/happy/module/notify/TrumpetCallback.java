/*
 * Runs a delayed trumpet step chosen by kind: kind 0 expects a TrumpetImageCallback and restarts
 * the banner by moving the tab container to its inner start and starting the outer animation,
 * while every other kind expects a TrumpetAnimationListener and resumes its view's outer animator.
 * A target of the wrong type for its kind throws ClassCastException.
 */
package com.galtavik.happy.module.notify;

public final class TrumpetCallback implements Runnable {
    public final int kind;
    public final Object target;

    public TrumpetCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TrumpetImageCallback trumpetImageCallback = (TrumpetImageCallback) this.target;
                TrumpetQueueView trumpetQueueView = trumpetImageCallback.queueView;
                trumpetQueueView.binding.tabContainer.setX(TrumpetQueueView.accessInnerStart(trumpetQueueView));
                TrumpetQueueView.accessStartOuterAnim(trumpetImageCallback.queueView);
                return;
            case 1:
                ((TrumpetAnimationListener) this.target).view.outerAnimator.resume();
                return;
            default:
                ((TrumpetAnimationListener) this.target).view.outerAnimator.resume();
                return;
        }
    }
}
