/*
 * Runnable whose type picks one of three deferred actions on its target. Type 0 hides an LBEToast
 * window, type 1 starts the float window's show animator when one is created, and any other type
 * places a CountDownView at the billing countdown manager's stored position.
 */
package com.galtavik.happy.ui.widgets;

import android.animation.Animator;

import com.galtavik.happy.module.billing.util.BillingCountDownManager;

public final class RunnableDispatcher implements Runnable {

    public final int type;
    public final Object target;

    public RunnableDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                ((LBEToast.ToastWindow) target).hide();
                break;
            case 1:
                Animator animator = ((BaseFloatWindow)target).createWindowShowAnimator();
                if (null != animator) {
                    animator.start();
                }
                break;
            default:
                BillingCountDownManager instance = BillingCountDownManager.getInstance();
                // A missing position falls back to the default and is stored on the shared manager
                // for later runs; if the default is null too, the view keeps its place.
                if (null == instance.position) {
                    instance.position = BillingCountDownManager.getDefaultPosition();
                }
                if (null != instance.position) {
                    ((CountDownView) target).setX(instance.position.x);
                    ((CountDownView) target).setY(instance.position.y);
                }
                break;
        }
    }

}
