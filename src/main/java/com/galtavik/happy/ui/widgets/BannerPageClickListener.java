/*
 * Sends a banner page click to the banner layout's callback with the page position fixed at
 * construction.
 */
package com.galtavik.happy.ui.widgets;

import android.view.View;

import app.zalrarix.ActionDispatcher;

public final class BannerPageClickListener implements View.OnClickListener {
    public final BannerLayout bannerLayout;
    public final int position;

    public BannerPageClickListener(BannerLayout bannerLayout, int i) {
        this.bannerLayout = bannerLayout;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        BannerLayout bannerLayout = this.bannerLayout;
        // A missing callback makes the click do nothing; a callback of any type other than
        // ActionDispatcher fails the cast.
        if (BannerLayout.getCallback(bannerLayout) != null) {
            ActionDispatcher actionDispatcher = (ActionDispatcher) BannerLayout.getCallback(bannerLayout);
            int i = this.position;
            actionDispatcher.onBannerClick(i);
        }
    }
}
