/*
 * Animator listener that acts only when an animation ends, with the constructor's type choosing
 * how the target is read. Type 0 treats the target as a d_2 whose b field holds a QmTransition. It
 * takes that view's listener as a ProxyHandler, has the MiRandomMatchActivity in its payload add
 * its match fragment, and sets the alpha of the layout params in its target to 1. Any other type
 * treats the target as a SwitchButton and moves its state on from the value it held when the
 * animation finished.
 */
package com.galtavik.happy.random;

import android.animation.Animator;
import android.view.WindowManager;

import androidx.activity.d_2;

import com.galtavik.happy.module.dialog.ProxyHandler;
import com.galtavik.happy.utility.SwitchButton;

public final class AnimEndListener implements Animator.AnimatorListener {
    /**
     * Selects the branch in onAnimationEnd: 0 for the transition target, anything else for a
     * SwitchButton. If the target's real class does not match the type, the casts throw
     * ClassCastException.
     */
    public final int type;
    public final Object target;

    public AnimEndListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    private final void ignoreStart(Animator animator) {
    }

    private final void ignoreEnd(Animator animator) {
    }

    private final void ignoreCancel(Animator animator) {
    }

    private final void ignoreRepeat(Animator animator) {
    }

    private final void ignoreCallbackE(Animator animator) {
    }

    private final void ignoreCallbackF(Animator animator) {
    }


    @Override
    public final void onAnimationCancel(Animator animator) {
        int type = this.type;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (type){
            case 0:
                QmTransition source = (QmTransition) ((d_2) this.target).b;
                // With no listener set, the transition ends without adding a fragment and leaves
                // the alpha unchanged.
                if (source.getListener(source) != null) {
                    ProxyHandler proxyHandler = (ProxyHandler) source.getListener(source);
                    ((MiRandomMatchActivity) proxyHandler.payload).addFragment(((MiRandomMatchActivity) proxyHandler.payload).matchFragment);
                    ((WindowManager.LayoutParams) proxyHandler.target).alpha = 1.0f;
                }
                break;
            default:
                SwitchButton source1 = (SwitchButton) this.target;
                // States 3, 4 and 5 all return to 0 and redraw. States 4 and 5 also call
                // finishStep, and state 5 first flips the checked flag. State 1 moves to 2 and
                // resets the anim info. Any other state, including 0 and 2, is left as it is.
                switch (SwitchButton.getState(source1)) {
                    case 3:
                        SwitchButton.setState(source1, 0);
                        source1.postInvalidate();
                        break;
                    case 4:
                        SwitchButton.setState(source1, 0);
                        source1.postInvalidate();
                        SwitchButton.finishStep(source1);
                        break;
                    case 5:
                        SwitchButton.setChecked(source1, !SwitchButton.isChecked(source1));
                        SwitchButton.setState(source1, 0);
                        source1.postInvalidate();
                        SwitchButton.finishStep(source1);
                        break;
                    case 1:
                        SwitchButton.setState(source1, 2);
                        // Progress 0 with startValue set to the current position makes the next
                        // phase start from where the switch now is, not from an older start value.
                        SwitchButton.getAnimInfo(source1).progress = 0;
                        SwitchButton.getAnimInfo(source1).startValue = SwitchButton.getPosition(source1);
                        source1.postInvalidate();
                        break;
                }
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        int type = this.type;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        int type = this.type;
    }
}
