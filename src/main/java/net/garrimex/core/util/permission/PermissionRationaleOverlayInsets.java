/*
 * Works out the rationale overlay's padding from the window insets and applies it.
 * applyOverlayInsets reads insets through loadOverlaySafeInsets, which prefers window metrics on
 * API 30+ and otherwise uses the decor's root insets. In landscape, display cutout safe insets
 * widen the left and right values. Landscape pads only the sides and passes them on to the bar
 * layout; portrait pads the top by the status bar height plus a gap. The other helpers supply
 * rotation, gap and a fallback status bar height to the controller.
 */
package net.garrimex.core.util.permission;

import android.app.Activity;
import android.os.Build;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import graphics.Insets;

import view.ViewTagHolder;
import view.ChatItemMsgPlanBinding;

import net.garrimex.utils.Styles;

/**
 * Safe/inset/gap math; reads host views/window insets, applies padding to the overlay view.
 */
final class PermissionRationaleOverlayInsets {

    // Inset type mask used for the overlay padding.
    private static final int OVERLAY_INSET_TYPES = 143;

    private PermissionRationaleOverlayInsets() {
    }

    public static boolean isLandscape(Activity activity) {

        // The activity argument is not read; the result comes from Styles.isLandscape alone.
        return Styles.isLandscape();
    }

    /** Space between status bar and rationale content in portrait (8dp). */
    public static int overlayGapBelowStatusPx(Activity activity) {

        // Example: at density 2.75 this is 8 × 2.75 = 22 px; at 1.5 it is 12 px.
        return Math.round(8f * activity.getResources().getDisplayMetrics().density);
    }

    public static int displayRotation(Activity activity) {

        // On API 30+ the activity's own display is used; if it is null, or on older releases, the
        // default display's rotation is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            Display display = activity.getDisplay();

            if (display != null) {

                return display.getRotation();
            }
        }

        return activity.getWindowManager().getDefaultDisplay().getRotation();
    }

    public static int statusBarHeightFallback(Activity activity) {

        // Looks up the platform dimension by name; 0 is returned when the resource is absent.
        int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");

        if (resId > 0) {

            return activity.getResources().getDimensionPixelSize(resId);
        }

        return 0;
    }

    public static void applyOverlayInsets(Activity activity, View overlay, int gapBelowStatusPx) {

        Insets insets = loadOverlaySafeInsets(activity);
        boolean isLandscape = isLandscape(activity);

        if (isLandscape) {

            // Landscape: only the horizontal insets pad the overlay; the bar layout follows them.
            overlay.setPadding(insets.left, 0, insets.right, 0);
            PermissionRationaleOverlayUi.applyLandscapeBarLayout(activity, overlay, insets.left, insets.right);
            overlay.requestLayout();
            // Landscape returns with top and bottom padding of 0, so the status bar gap applies
            // only in portrait.
            return;
        }

        int topPadding = insets.top;

        // Example: with no top inset reported, a 63 px status bar and a 22 px gap give top padding
        // 85; with a 70 px inset it is 92. Bottom padding is 0 either way.
        if (topPadding == 0) {

            topPadding = statusBarHeightFallback(activity);
        }

        topPadding += gapBelowStatusPx;

        overlay.setPadding(insets.left, topPadding, insets.right, 0);
    }

    private static Insets mergeLandscapeCutoutHorizontalInsets(
            Activity activity,
            Insets insets,
            WindowInsets rootInsets
    ) {

        // Cutout data needs API 28; below that, in portrait, or with no root insets or cutout, the
        // insets come back unchanged.
        if (!isLandscape(activity) || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {

            return insets;
        }

        if (rootInsets == null) {

            return insets;
        }

        DisplayCutout cutout = rootInsets.getDisplayCutout();

        if (cutout == null) {

            return insets;
        }

        // The larger value wins on each side; e.g. a system left inset of 0 with a cutout safe
        // inset of 80 gives 80.
        int left = Math.max(insets.left, cutout.getSafeInsetLeft());
        int right = Math.max(insets.right, cutout.getSafeInsetRight());

        return Insets.of(left, insets.top, right, insets.bottom);
    }

    /**
     * Insets used for rationale overlay padding and footer justification.
     * On API 30+ reads the window metrics insets; otherwise the decor view's root insets.
     * <p>
     * In landscape, the display cutout safe insets widen the left/right values.
     */
    public static Insets loadOverlaySafeInsets(Activity activity) {

        // Without a window there is no decor view, and the result is all-zero insets.
        View decorView = activity.getWindow() != null ? activity.getWindow().getDecorView() : null;
        Insets insets = Insets.of(0, 0, 0, 0);
        WindowInsets root = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && decorView != null) {

            try {

                WindowInsets metricsInsets = activity.getWindowManager()
                        .getCurrentWindowMetrics()
                        .getWindowInsets();

                if (metricsInsets != null) {

                    ChatItemMsgPlanBinding compatInsets = ChatItemMsgPlanBinding.wrap(metricsInsets, decorView);

                    // OVERLAY_INSET_TYPES selects which inset kinds are combined; the fallback
                    // path below uses the same mask.
                    insets = compatInsets.impl.getInsets(OVERLAY_INSET_TYPES);

                    // This path returns early, using the metrics insets as its cutout source.
                    return mergeLandscapeCutoutHorizontalInsets(activity, insets, metricsInsets);
                }

            } catch (Exception ignored) {

            }
        }

        // Reached below API 30, when the metrics insets are null, or when reading them threw.
        if (decorView != null) {

            ChatItemMsgPlanBinding compatInsets = ViewTagHolder.getRootWindowInsets(decorView);

            if (compatInsets != null) {

                insets = compatInsets.impl.getInsets(OVERLAY_INSET_TYPES);
            }

            // The raw root insets are used only for the cutout, and View.getRootWindowInsets
            // exists from API 23.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                root = decorView.getRootWindowInsets();
            }
        }

        return mergeLandscapeCutoutHorizontalInsets(activity, insets, root);
    }
}
