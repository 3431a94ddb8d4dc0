package com.galtavik.happy.module.billing.ui.vip.item;

/**
 * One VIP benefit page: its picture, title and description.
 */
public final class IntroduceItem {
    public final int iconRes;
    public final int titleRes;
    public final int subtitleRes;

    public IntroduceItem(int iconRes, int titleRes, int subtitleRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
    }
}
