package com.galtavik.happy;

import com.topu.livechat.R;

/**
 * The custom views' attribute sets (R8 moved the R.styleable arrays here); each view reads its
 * attributes by index, in the order its declare-styleable lists them.
 */
public final class AppStyleables {
    public static final int[] BasicButtonLayout = R.styleable.BasicButtonLayout;
    public static final int[] DiscountCorner = R.styleable.DiscountCorner;
    public static final int[] LoadingView = R.styleable.LoadingView;
    public static final int[] MessageChatHeader = R.styleable.MessageChatHeader;
    public static final int[] MineItemView = R.styleable.MineItemView;
    public static final int[] PhoneBindingItemView = R.styleable.PhoneBindingItemView;
    public static final int[] UserItemView = R.styleable.UserItemView;
}
