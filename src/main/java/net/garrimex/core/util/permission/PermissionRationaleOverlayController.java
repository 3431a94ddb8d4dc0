/*
 * Keeps a full-screen permission rationale overlay attached to an activity's decor view and
 * triggers the permission request once the overlay first draws. mount registers a configuration
 * callback, a decor layout listener and a display listener, then inflates the first tree; dispose
 * unregisters all three. An orientation change, seen in the configuration or in the decor's new
 * bounds, re-inflates the tree through replaceOverlayTree. A rotation within landscape only
 * reapplies insets through several delayed passes. Two generation counters let a newer schedule, a
 * new tree or dispose cancel passes already posted to the main thread.
 */
package net.garrimex.core.util.permission;

import android.app.Activity;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import view.OnDrawHollowListener;

import net.garrimex.common.SdkState;
import net.garrimex.utils.LargeScreenOrientationCompat;

/**
 * Coordinates overlay attach, layout sync, insets, rotation handling, and rationale request.
 */
final class PermissionRationaleOverlayController implements ComponentCallbacks {
    /**
     * Inset passes run once on the next tick and again after the short delay; rotation resyncs add
     * a further pass at the long delay.
     */
    private static final long INSET_RESYNC_DELAY_MS = 48L;
    private static final long INSET_RESYNC_DELAY_LONG_MS = 96L;

    /**
     * Display callbacks arrive on the main looper, the same thread as the view and configuration
     * callbacks, so they can touch views directly.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private final Activity activity;
    private final ViewGroup decor;
    private final Runnable requestPermissionsAction;
    private final PermissionRationaleOverlay.OverlayRootSink rootSink;

    private View overlay;
    private ViewTreeObserver.OnPreDrawListener preDrawListener;
    private DisplayManager displayManager;
    /**
     * Each delayed runnable captures the counter value at scheduling time and does nothing if the
     * counter has since moved, so bumping a counter cancels every pending pass of that kind.
     */
    private int insetResyncGeneration;
    private int landscapeRotSyncGeneration;
    /**
     * Orientation and display rotation the current tree was built for; -1 means no rotation is
     * recorded yet, which keeps the first landscape configuration event from counting as a
     * rotation.
     */
    private int lastOrientation = Configuration.ORIENTATION_UNDEFINED;
    private int lastDisplayRotation = -1;
    /**
     * Set on the first pre-draw, so later tree replacements never request permissions again.
     */
    private boolean permissionRequestScheduled;
    /**
     * Landscape state at inflation time, compared against the decor's bounds to decide whether a
     * new tree is needed.
     */
    private boolean lastOverlayLandscape;

    // Same instance for add and remove, so dispose() really detaches it.
    private final View.OnLayoutChangeListener decorLayoutListener = this::decorLayoutRotationSync;

    private final DisplayManager.DisplayListener displayRotationListener = new DisplayManager.DisplayListener() {
        @Override
        public void onDisplayAdded(int displayId) {
        }

        @Override
        public void onDisplayChanged(int displayId) {
            // Changes on other displays, or while no overlay is attached, are ignored.
            if (!isOverlayAttached()) {
                return;
            }
            Display activityDisplay = activityDisplay();
            if (activityDisplay == null || activityDisplay.getDisplayId() != displayId) {
                return;
            }
            onDisplayRotationMaybeChanged();
        }

        @Override
        public void onDisplayRemoved(int displayId) {
        }
    };

    public PermissionRationaleOverlayController(
            Activity activity,
            ViewGroup decor,
            Runnable requestPermissionsAction,
            PermissionRationaleOverlay.OverlayRootSink rootSink
    ) {

        this.activity = activity;
        this.decor = decor;
        this.requestPermissionsAction = requestPermissionsAction;
        this.rootSink = rootSink;
    }

    /**
     * Register listeners and add the first overlay tree.
     */
    public void mount() {

        // Configuration changes reach onConfigurationChanged through this registration; dispose
        // must run to undo it and the two listener registrations below.
        activity.registerComponentCallbacks(this);

        decor.addOnLayoutChangeListener(decorLayoutListener);

        displayManager = (DisplayManager) activity.getSystemService(Context.DISPLAY_SERVICE);

        if (displayManager != null) {

            displayManager.registerDisplayListener(displayRotationListener, MAIN_HANDLER);
        }

        replaceOverlayTree();
    }

    public View getOverlayView() {

        return overlay;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        // Events before attachment, or after a failed inflation left the overlay detached, are
        // ignored.
        if (!isOverlayAttached()) {
            return;
        }

        int orientation = newConfig.orientation;

        if (orientation == Configuration.ORIENTATION_UNDEFINED) {
            return;
        }

        syncSdkOrientationState(orientation);

        int displayRotation = PermissionRationaleOverlayInsets.displayRotation(activity);
        boolean isOrientationChanged = orientation != lastOrientation;
        // Covers a turn between the two landscape rotations, e.g. ROTATION_90 to ROTATION_270:
        // orientation stays landscape, so the tree is kept and only insets are refreshed.
        boolean isRotationChanged = orientation == Configuration.ORIENTATION_LANDSCAPE
                && lastOrientation == Configuration.ORIENTATION_LANDSCAPE
                && lastDisplayRotation != -1
                && displayRotation != lastDisplayRotation;

        if (!isOrientationChanged && !isRotationChanged) {
            return;
        }

        if (isRotationChanged) {

            syncLandscapeInsetsAfterRotationChange();
            // lastDisplayRotation is not updated here; the delayed step in
            // syncLandscapeInsetsAfterRotationChange records it after the long delay.
            return;
        }

        lastOrientation = orientation;
        lastDisplayRotation = displayRotation;

        // Recording the new state first means repeated callbacks for the same orientation return
        // early while the posted re-inflation waits for a later tick.
        decor.post(this::replaceOverlayTree);
    }

    @Override
    public void onLowMemory() {

    }

    /**
     * Teardown — remove listeners, cancel delayed insets/rotation sync.
     */
    public void dispose() {

        // Bumping both counters turns every pending inset or landscape pass into a no-op.
        insetResyncGeneration++;
        landscapeRotSyncGeneration++;

        if (displayManager != null) {

            displayManager.unregisterDisplayListener(displayRotationListener);
            displayManager = null;
        }

        this.decor.removeOnLayoutChangeListener(decorLayoutListener);

        this.activity.unregisterComponentCallbacks(this);

        clearPreDrawListener();
    }

    /**
     * Tear down current overlay tree, detach, inflate new tree for orientation, wire insets
     * + pre-draw + post-attach insets sync.
     */
    private void replaceOverlayTree() {

        // Cancels landscape passes that were scheduled for the tree being replaced.
        landscapeRotSyncGeneration++;
        clearPreDrawListener();

        if (overlay != null) {
            // Clearing the tag unlinks the old view from this controller before it is detached.
            overlay.setTag(PermissionRationaleOverlay.overlayControllerTagKey(), null);

            if(overlay.getParent() != null) {
                ((ViewGroup)overlay.getParent()).removeView(overlay);
            }
        }

        lastOverlayLandscape = PermissionRationaleOverlayInsets.isLandscape(activity);

        int layoutId = PermissionRationaleOverlayUi.resolveOverlayLayoutId(activity);
        // A zero id leaves no overlay attached, so every attachment check returns false until a
        // later replacement succeeds.
        if (layoutId == 0) {
            return;
        }

        // With attachToRoot false the decor is used only to resolve layout params; addView below
        // attaches the view with MATCH_PARENT in both directions.
        this.overlay = this.activity.getLayoutInflater().inflate(layoutId, decor, false);

        overlay.setTag(
                PermissionRationaleOverlay.overlayControllerTagKey(),
                this
        );

        PermissionRationaleOverlayUi.applyContentAndChrome(activity, overlay);

        decor.addView(overlay, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));

        // Local overlay must paint above host content.
        decor.bringChildToFront(overlay);

        int gapBelowStatusPx = PermissionRationaleOverlayInsets.overlayGapBelowStatusPx(activity);

        // Padding is applied now from whatever the window currently reports, then reapplied by the
        // passes scheduled below.
        PermissionRationaleOverlayInsets.applyOverlayInsets(activity, overlay, gapBelowStatusPx);

        if (PermissionRationaleOverlayInsets.isLandscape(activity)) {
            // Landscape: request fresh insets and re-apply them on a later tick.
            refreshOverlayInsets(gapBelowStatusPx);
        } else {

            OnDrawHollowListener.requestApplyInsets(overlay);
        }
        // One pass runs on the next overlay tick and another after INSET_RESYNC_DELAY_MS.
        scheduleInsetResync(gapBelowStatusPx);

        // The sink receives the new root only after it is attached and padded.
        this.rootSink.onNewOverlayRoot(overlay);

        // Recording the real configuration here keeps the next onConfigurationChanged from
        // re-triggering for the state this tree was built for.
        lastOrientation = activity.getResources().getConfiguration().orientation;
        lastDisplayRotation = PermissionRationaleOverlayInsets.displayRotation(activity);

        // Only the first tree to reach a pre-draw triggers the request; a tree replaced before
        // drawing has its listener cleared, and the new tree registers a fresh one.
        if (!permissionRequestScheduled) {

            preDrawListener = new ViewTreeObserver.OnPreDrawListener() {

                @Override
                public boolean onPreDraw() {

                    // The listener removes itself at once, so it fires a single time per tree.
                    ViewTreeObserver observer = overlay.getViewTreeObserver();

                    if (observer.isAlive()) {
                        observer.removeOnPreDrawListener(this);
                    }

                    preDrawListener = null;

                    // Insets are reapplied just before the first frame is drawn.
                    PermissionRationaleOverlayInsets.applyOverlayInsets(activity, overlay, gapBelowStatusPx);

                    if (PermissionRationaleOverlayInsets.isLandscape(activity)) {

                        refreshOverlayInsets(gapBelowStatusPx);
                    }

                    permissionRequestScheduled = true;

                    // Posting runs the request on a later main-thread tick, after the current draw
                    // pass.
                    overlay.post(requestPermissionsAction);

                    // Returning true lets this frame draw.
                    return true;
                }
            };

            overlay.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        }
    }

    private Display activityDisplay() {

        // Activity.getDisplay needs API 30; older releases use the window manager's default
        // display.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            return activity.getDisplay();
        }

        return activity.getWindowManager().getDefaultDisplay();
    }

    private void clearPreDrawListener() {

        if (overlay != null && preDrawListener != null) {

            ViewTreeObserver observer = overlay.getViewTreeObserver();

            // Removal on an observer that is no longer alive throws IllegalStateException, so it
            // is skipped.
            if (observer.isAlive()) {
                observer.removeOnPreDrawListener(preDrawListener);
            }
        }

        preDrawListener = null;
    }

    private void decorLayoutRotationSync(
            View view,
            int left,
            int top,
            int right,
            int bottom,
            int oldLeft,
            int oldTop,
            int oldRight,
            int oldBottom
    ) {

        // Reacts only to the decor's own layout changes, and only while an overlay is attached.
        if (view != decor || !isOverlayAttached()) {
            return;
        }

        // Orientation is read from the new decor bounds rather than from the configuration.
        int nextOrientation = resolveOrientationFromBounds(left, top, right, bottom);

        if (nextOrientation == Configuration.ORIENTATION_UNDEFINED) {

            // Square or empty bounds say nothing about orientation, so only a rotation check is
            // made.
            onDisplayRotationMaybeChanged();
            return;
        }

        // Only when shouldFollowActualOrientation holds can a change of bounds shape replace the
        // tree; otherwise the check falls through to the rotation check.
        if (shouldFollowActualOrientation()) {
            boolean nextOverlayLandscape = nextOrientation == Configuration.ORIENTATION_LANDSCAPE;

            syncSdkOrientationState(nextOrientation);

            // Example: bounds of 2400x1080 give landscape; if the current tree was inflated in
            // portrait, it is replaced on the next tick.
            if (nextOverlayLandscape != lastOverlayLandscape) {
                lastOrientation = nextOrientation;
                lastDisplayRotation = PermissionRationaleOverlayInsets.displayRotation(activity);

                decor.post(this::replaceOverlayTree);
                return;
            }
        }

        onDisplayRotationMaybeChanged();
    }

    private void applyOverlayInsetsIfAttached(int gapBelowStatusPx) {

        if (!isOverlayAttached()) {
            return;
        }

        PermissionRationaleOverlayInsets.applyOverlayInsets(activity, overlay, gapBelowStatusPx);
    }

    private boolean isOverlayAttached() {

        return overlay != null && overlay.getParent() != null;
    }

    private void applyInsetsIfCurrent(int generation, int gapBelowStatusPx) {

        // A pass from an older scheduleInsetResync call, or one landing after dispose, does
        // nothing.
        if (!isOverlayAttached() || generation != insetResyncGeneration) {
            return;
        }

        PermissionRationaleOverlayInsets.applyOverlayInsets(activity, overlay, gapBelowStatusPx);
    }

    private void refreshOverlayInsets(int gapBelowStatusPx) {

        if (!isOverlayAttached()) {
            return;
        }

        OnDrawHollowListener.requestApplyInsets(decor);

        // Padding is reapplied on a later tick, after the inset request made on the decor.
        decor.post(() -> applyOverlayInsetsIfAttached(gapBelowStatusPx));
    }

    private void refreshLandscapeInsetsIfCurrent(int generation, int gapBelowStatusPx) {

        if (!isOverlayAttached() || generation != landscapeRotSyncGeneration) {
            return;
        }

        // A pass that lands after the device has turned to portrait is skipped.
        if (!PermissionRationaleOverlayInsets.isLandscape(activity)) {
            return;
        }

        refreshOverlayInsets(gapBelowStatusPx);
    }

    private void updateLandscapeRotationIfCurrent(int generation) {

        if (!isOverlayAttached() || generation != landscapeRotSyncGeneration) {
            return;
        }

        lastDisplayRotation = PermissionRationaleOverlayInsets.displayRotation(activity);
    }

    private void onDisplayRotationMaybeChanged() {

        int rotation = PermissionRationaleOverlayInsets.displayRotation(activity);

        // Same rotation: nothing to do. In portrait the rotation is only recorded; in landscape it
        // starts a resync, and lastDisplayRotation is recorded after the long delay.
        if (rotation == lastDisplayRotation) {
            return;
        }

        if (!PermissionRationaleOverlayInsets.isLandscape(activity)) {

            lastDisplayRotation = rotation;
            return;
        }

        syncLandscapeInsetsAfterRotationChange();
    }

    private int resolveOrientationFromBounds(int left, int top, int right, int bottom) {

        int width = right - left;
        int height = bottom - top;

        // Example: 1080x1080 is square and yields undefined, as do zero or negative sizes during
        // layout.
        if (width <= 0 || height <= 0 || width == height) {

            return Configuration.ORIENTATION_UNDEFINED;
        }

        return width > height
                ? Configuration.ORIENTATION_LANDSCAPE
                : Configuration.ORIENTATION_PORTRAIT;
    }

    private void scheduleInsetResync(int gapBelowStatusPx) {

        // Pre-incrementing gives this call a new generation and voids the delayed pass of any
        // earlier call; e.g. two calls 20 ms apart leave only the second call's 48 ms pass active.
        final int resyncGeneration = ++insetResyncGeneration;

        Runnable applyInsetsStep = () -> applyInsetsIfCurrent(resyncGeneration, gapBelowStatusPx);

        overlay.post(applyInsetsStep);
        decor.postDelayed(applyInsetsStep, INSET_RESYNC_DELAY_MS);
    }

    private boolean shouldFollowActualOrientation() {

        // True when SdkState.OrientationConfig.screenOrientation equals 3, or when
        // LargeScreenOrientationCompat reports that orientation restrictions are ignored for this
        // activity.
        return SdkState.OrientationConfig.screenOrientation == 3
                || LargeScreenOrientationCompat.ignoresOrientationRestrictions(activity);
    }

    private void syncLandscapeInsetsAfterRotationChange() {

        if (!isOverlayAttached()) {
            return;
        }

        // Each rotation takes a new generation, so passes from an earlier rotation stop running.
        int generation = ++landscapeRotSyncGeneration;
        int gapBelowStatusPx = PermissionRationaleOverlayInsets.overlayGapBelowStatusPx(activity);

        Runnable resync = () -> refreshLandscapeInsetsIfCurrent(generation, gapBelowStatusPx);

        // Landscape insets are refreshed now, at 48 ms and at 96 ms; also at 96 ms the current
        // rotation is recorded, after which onDisplayRotationMaybeChanged treats it as handled.
        decor.post(resync);
        decor.postDelayed(resync, INSET_RESYNC_DELAY_MS);
        decor.postDelayed(resync, INSET_RESYNC_DELAY_LONG_MS);
        decor.postDelayed(
                () -> updateLandscapeRotationIfCurrent(generation),
                INSET_RESYNC_DELAY_LONG_MS
        );

        // A general inset pass with its own generation is scheduled as well.
        scheduleInsetResync(gapBelowStatusPx);
    }

    private void syncSdkOrientationState(int orientation) {

        if (shouldFollowActualOrientation()) {

            // Writes the shared SdkState landscape flag, but only while
            // shouldFollowActualOrientation holds.
            SdkState.OrientationConfig.landscape = orientation == Configuration.ORIENTATION_LANDSCAPE;
        }
    }
}
