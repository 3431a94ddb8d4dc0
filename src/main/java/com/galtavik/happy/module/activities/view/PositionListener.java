/*
 * Callback that receives the view's new x and y after each setX or setY.
 */
package com.galtavik.happy.module.activities.view;

public interface PositionListener {

    void onPositionChanged(float x, float y);
}
