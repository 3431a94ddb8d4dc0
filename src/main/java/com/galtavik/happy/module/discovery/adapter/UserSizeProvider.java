/*
 * Lazily computes and caches pixel sizes for photo cells in two- and three-column grids. Width is
 * the screen width minus one divider dimension, divided by the column count, and height is width
 * times 1.33. Each size sits in a static field where -1 means not yet computed. After the first
 * computation it is never recomputed, even if the screen width changes. Access goes through a
 * double-checked singleton.
 */
package com.galtavik.happy.module.discovery.adapter;

import android.content.res.Resources;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.utility.EscapeProguard;

public class UserSizeProvider implements EscapeProguard {

    private static UserSizeProvider sInstance;
    /**
     * Height-to-width ratio, so a 534px wide cell becomes (int)(534 × 1.33) = 710px tall.
     */
    private static final float ASPECT_RATIO = 1.33f;
    /**
     * -1 marks these caches as empty. Every computed value is at least 0, so a value is computed
     * only once.
     */
    private static int USER_ITEM_HEIGHT = -1;
    private static int USER_ITEM_WIDTH = -1;
    private static int USER_ITEM_HEIGHT_WITH_3SPAN = -1;
    private static int USER_ITEM_WIDTH_WITH_3SPAN = -1;

    public static UserSizeProvider getInstance() {
        if (sInstance == null) {
            synchronized (UserSizeProvider.class) {
                if (sInstance == null) {
                    sInstance = new UserSizeProvider();
                }
            }
        }

        return sInstance;
    }

    public UserSizeProvider() {
    }

    public int computerUserItemPhotoWidth() {
        if (USER_ITEM_WIDTH < 0) {
            Resources res = MiApp.instance.getResources();
            int itemDiViDwith = res.getDimensionPixelSize(R.dimen.home_item_divide_height);
            int mScreenWidth = res.getDisplayMetrics().widthPixels;
            // Example: a 1080px screen with a 12px divider gives (1080 − 12) / 2 = 534px, using
            // integer division.
            USER_ITEM_WIDTH = (mScreenWidth - itemDiViDwith) / 2;

        }

        return USER_ITEM_WIDTH;
    }

    public int computerUserItemPhotoHeight() {
        if (USER_ITEM_HEIGHT < 0) {
            // Derived from the cached width, so the first height call also fills the width cache.
            USER_ITEM_HEIGHT = (int) (computerUserItemPhotoWidth() * ASPECT_RATIO);
        }

        return USER_ITEM_HEIGHT;
    }

    public int computerUserItemPhotoWidthWith3Span() {
        if (USER_ITEM_WIDTH_WITH_3SPAN < 0) {
            Resources res = MiApp.instance.getResources();
            int itemDiViDwith = res.getDimensionPixelSize(R.dimen.home_item_divide_height);
            int screenWidth = res.getDisplayMetrics().widthPixels;
            // With the same 1080px screen and 12px divider: 1068 / 3 = 356px wide, giving a height
            // of (int)(356 × 1.33) = 473px.
            USER_ITEM_WIDTH_WITH_3SPAN = (screenWidth - itemDiViDwith) / 3;
        }
        return USER_ITEM_WIDTH_WITH_3SPAN;
    }

    public int computerUserItemPhotoHeightWith3Span() {
        if (USER_ITEM_HEIGHT_WITH_3SPAN < 0) {
            USER_ITEM_HEIGHT_WITH_3SPAN =
                    (int) (computerUserItemPhotoWidthWith3Span() * ASPECT_RATIO);
        }

        return USER_ITEM_HEIGHT_WITH_3SPAN;
    }
}
