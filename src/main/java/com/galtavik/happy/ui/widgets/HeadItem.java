/*
 * Mutable holder for one floating avatar: its size, its margins, its image view and its animator.
 * MessageHandlerCallback fills these in before display.
 */
package com.galtavik.happy.ui.widgets;

import android.animation.Animator;

import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

/**
 * Avatar item.
 */
public final class HeadItem {

    public int width;
    public int height;
    public int topMargin;
    public int startMargin;
    public RoundedImageView image;
    public Animator animator;

}
