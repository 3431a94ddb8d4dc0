/*
 * Holds a view with its left and top coordinates and its animation bookkeeping. Points sort so
 * that those not animating come before animating ones, and within each group the point with fewer
 * animation starts comes first.
 */
package com.galtavik.happy.random;

import android.animation.Animator;
import android.view.View;

public final class BitmapPoint extends BasePoint implements Comparable {

    // Represent a certain bitmap location IMG
    public View view;
    // left top coordinates
    public int left, top;

    public Animator animator;
    // Animation Start Flag
    public boolean isAnimator;
    // Number of times to start an animation
    public int animatorCount = 0;

    public BitmapPoint() {
        super();
        isAnimator = false;
        animatorCount = 0;
    }

    @Override
    public String toString() {
        return "BitmapPoint{" + "view=" + view + ", left=" + left + ", top=" + top + ", animator=" + animator + ", isAnimator=" + isAnimator + ", animatorCount=" + animatorCount + '}';
    }

    @Override
    public int compareTo(Object o) {
        BitmapPoint bitmapPoint = (BitmapPoint)o;
        if (isAnimator) {
            if (bitmapPoint.isAnimator){
                return animatorCount - bitmapPoint.animatorCount;
            }else {
                return 1;
            }
        }else {
            if (bitmapPoint.isAnimator){
                return -1;
            }else {
                return animatorCount - bitmapPoint.animatorCount;
            }
        }
    }
}
