/*
 * Base for floating overlay windows added straight to the WindowManager: subclasses supply the
 * content view and layout params, and this class adds, positions and removes them. The constructor
 * inflates the view once; show() builds the layout params on first use, adds the view and
 * registers a receiver for system-dialog closes. hide() unregisters that receiver and removes the
 * view either directly or through a hide animator, then calls onWindowDismiss. Position changes go
 * through setX/setY, which clamp to the min/max bounds and push the params to the window manager
 * while attached. Back, home and recent-apps presses close the window only when their enable flag
 * is set.
 */
package com.galtavik.happy.ui.widgets;

import android.animation.Animator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Property;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import app.animation.AnimatorCallback;
import app.marquee.PropertyDispatch;
import com.topu.livechat.R;
import com.galtavik.happy.utility.EscapeProguard;
import com.galtavik.happy.utility.UIHelper;

public abstract class BaseFloatWindow implements View.OnKeyListener, EscapeProguard {

    /**
     * Property handles on this class with Float values, named x and y, for use with property-based
     * animators.
     */
    public static final Property<BaseFloatWindow, Float> X = new PropertyDispatch("x",4, Float.class);
    public static final Property<BaseFloatWindow, Float> Y = new PropertyDispatch("y",5, Float.class);
    private Context context;
    private View contentView;
    protected DisplayMetrics displayMetrics;
    private BroadcastReceiver homeListenerReceiver;
    private WindowManager.LayoutParams layoutParams;
    /**
     * Clamp bounds for the window's x and y; initValue sets them to 0 and the display size, and
     * setX/setY enforce them.
     */
    private int maxX;
    private int maxY;
    private int minX;
    private int minY;
    private WindowManager windowManager;
    private boolean isShown = false;
    private boolean enableBackEvent;
    private ActionMarker listener;
    private boolean enableHomeEvent;
    private boolean enableRecentEvent;

    /**
     * initValue and ensureView are overridable and run here, so a subclass's onCreateView executes
     * before that subclass's own field initializers.
     */
    public BaseFloatWindow(final Context context) {
        this.context = context;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.displayMetrics = context.getResources().getDisplayMetrics();
        initValue();
        ensureView();
    }

    public static boolean isHomeEventEnabled(final BaseFloatWindow baseFloatWindow) {
        return baseFloatWindow.enableHomeEvent;
    }

    public static boolean isRecentEventEnabled(final BaseFloatWindow baseFloatWindow) {
        return baseFloatWindow.enableRecentEvent;
    }

    /**
     * Pins n into [n2, n3]: clampRange(-20, 0, 1080) gives 0 and clampRange(1200, 0, 1080) gives
     * 1080; if n2 exceeds n3, the result is n3.
     */
    public static int clampRange(final int n, final int n2, final int n3) {
        return Math.min(Math.max(n, n2), n3);
    }

    /**
     * Inflates only once, through a themed context, so repeated show() calls reuse the same view.
     */
    private void ensureView() {
        if (this.contentView == null) {
            this.contentView = this.onCreateView(LayoutInflater.from(new ContextThemeWrapper(this.context, R.style.AppTheme)));
        }
    }

    public void addView(final View view, final WindowManager.LayoutParams layoutParams) {
        this.windowManager.addView(view, layoutParams);
    }

    /**
     * Returning null here makes hide() remove the view at once; subclasses may return an animator
     * to run first.
     */
    public Animator createWindowHideAnimator() {
        return null;
    }

    public Animator createWindowShowAnimator() {
        return null;
    }

    public View getAddOriginView() {
        return this.contentView;
    }

    /**
     * With x=100, y=200, width 300 and height 50 this gives Rect(100, 200, 400, 250).
     */
    public Rect getBounds() {
        final int n = (int) this.getX();
        final int n2 = (int) this.getY();
        return new Rect(n, n2, this.getWidth() + n, this.getHeight() + n2);
    }

    public Context getContext() {
        return this.context;
    }

    /**
     * Returns 0 until show() has created the layout params.
     */
    public int getHeight() {
        if (this.layoutParams == null) {
            return 0;
        }
        final int height = this.layoutParams.height;
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, which carry no pixel size, so the view's
        // laid-out height is used instead; that is 0 before layout.
        if (height != -1 && height != -2) {
            return height;
        }
        final View addOriginView = this.getAddOriginView();
        if (addOriginView != null) {
            return addOriginView.getHeight();
        }
        return 0;
    }

    public WindowManager.LayoutParams getLayoutParams() {
        return this.layoutParams;
    }

    public int getMaxX() {
        return this.maxX;
    }

    public int getMaxY() {
        return this.maxY;
    }

    public int getMinX() {
        return this.minX;
    }

    public int getMinY() {
        return this.minY;
    }

    public int getWidth() {
        if (this.layoutParams == null) {
            return 0;
        }
        final int width = this.layoutParams.width;
        if (width != -1 && width != -2) {
            return width;
        }
        final View addOriginView = this.getAddOriginView();
        if (addOriginView != null) {
            return addOriginView.getWidth();
        }
        return 0;
    }

    /**
     * Dereferences the layout params, so it needs show() to have run at least once.
     */
    public float getX() {
        return this.layoutParams.x;
    }

    public float getY() {
        return this.layoutParams.y;
    }

    public void hide() {
        if (!this.isShown) {
            return;
        }
        try {
            // The flag is cleared first so a second hide() call during the animation or removal
            // returns early.
            this.isShown = false;
            if (this.homeListenerReceiver != null) {
                this.context.unregisterReceiver(this.homeListenerReceiver);
                this.homeListenerReceiver = null;
            }
            final Animator windowHideAnimator = this.createWindowHideAnimator();
            if (windowHideAnimator != null) {
                windowHideAnimator.addListener(new AnimatorCallback(this, windowHideAnimator,3, false));
                windowHideAnimator.start();
            } else {
                this.removeView(this.getAddOriginView());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // Runs even when unregistering or removal throws, so subclasses always get the dismiss
            // callback.
            this.onWindowDismiss(this);
        }
    }

    public void initValue() {
        this.minX = 0;
        this.minY = 0;
        // By default the window's top-left corner may move anywhere from 0 up to the full display
        // width and height.
        this.maxX = this.displayMetrics.widthPixels;
        this.maxY = this.displayMetrics.heightPixels;
    }

    public boolean isShowing() {
        return this.isShown;
    }

    @Override
    public boolean onKey(final View view, final int n, final KeyEvent keyEvent) {
        // Key code 4 is KEYCODE_BACK and action 1 is ACTION_UP, so this reacts once, on release,
        // and only when back handling was enabled.
        if (n == 4 && keyEvent.getAction() == 1 && this.enableBackEvent) {
            this.onBackPressed();
            this.hide();
            return true;
        }
        return false;
    }

    public void onBackPressed() {
    }

    public abstract WindowManager.LayoutParams onCreateLayoutParams();

    public abstract View onCreateView(final LayoutInflater inflater);

    public void onHomePressed() {
    }

    public void onRecentPressed() {
    }

    public void onWindowDismiss(final BaseFloatWindow baseFloatWindow) {
    }

    public void removeView(final View view) {
        this.windowManager.removeView(view);
    }

    /**
     * Relies on the content view already existing, which the constructor guarantees; the view must
     * be focusable and focused for key events to reach onKey.
     */
    public BaseFloatWindow setEnableBackEvent(final boolean enableBackEvent) {
        this.enableBackEvent = enableBackEvent;
        final View addOriginView = this.getAddOriginView();
        addOriginView.setFocusable(enableBackEvent);
        addOriginView.setFocusableInTouchMode(enableBackEvent);
        addOriginView.setOnKeyListener(enableBackEvent ? this : null);
        if (enableBackEvent) {
            addOriginView.requestFocus();
        }
        return this;
    }

    public BaseFloatWindow setEnableHomeEvent(final boolean enableHomeEvent) {
        this.enableHomeEvent = enableHomeEvent;
        return this;
    }

    public BaseFloatWindow setEnableRecentEvent(final boolean enableRecentEvent) {
        this.enableRecentEvent = enableRecentEvent;
        return this;
    }

    public void setFloatWindowDismissListener(final ActionMarker listener) {
    }

    public void setMaxX(final int maxX) {
        this.maxX = maxX;
    }

    public void setMaxY(final int maxY) {
        this.maxY = maxY;
    }

    public void setMinX(final int minX) {
        this.minX = minX;
    }

    public void setMinY(final int minY) {
        this.minY = minY;
    }

    public void setX(final float n) {
        // The float is truncated to int before clamping, so 12.9 becomes 12.
        this.layoutParams.x = clampRange((int) n, this.minX, this.maxX);
        this.updateLayoutParams(this.layoutParams);
    }

    public void setY(final float n) {
        this.layoutParams.y = clampRange((int) n, this.minY, this.maxY);
        this.updateLayoutParams(this.layoutParams);
    }

    public synchronized void show() {
        if (this.isShown) {
            return;
        }
        try {
            try {
                this.ensureView();
                // Layout params are created once and kept after hide(), so the window reappears at
                // its last position.
                if (this.layoutParams == null) {
                    this.layoutParams = this.onCreateLayoutParams();
                }
                final View addOriginView = this.getAddOriginView();
                // The pre-draw callback is attached before the view is added, so it is in place
                // for the first draw.
                UIHelper.onViewPreDrawCallback(addOriginView, new RunnableDispatcher( this, 1));
                this.addView(addOriginView, this.layoutParams);
                // Set only after addView succeeds; any failure below resets it so show() can be
                // retried.
                this.isShown = true;
                final IntentFilter intentFilter = new IntentFilter("android.intent.action.CLOSE_SYSTEM_DIALOGS");
                // hide() nulls the receiver, so each show after a hide builds and registers a
                // fresh one.
                if (this.homeListenerReceiver == null) {
                    // Hides the window when the home or recent-apps key closes system dialogs.
                    this.homeListenerReceiver = new BroadcastReceiver() {
                        public final void onReceive(final Context context, final Intent intent) {
                            if (intent.getAction().equals("android.intent.action.CLOSE_SYSTEM_DIALOGS")) {
                                final String stringExtra = intent.getStringExtra("reason");
                                // The reason extra tells home from recent-apps; any other reason,
                                // or a disabled flag, leaves the window open.
                                if ("homekey".equals(stringExtra)) {
                                    if (isHomeEventEnabled(BaseFloatWindow.this)) {
                                        BaseFloatWindow.this.onHomePressed();
                                        BaseFloatWindow.this.hide();
                                    }
                                } else if ("recentapps".equals(stringExtra) && isRecentEventEnabled(BaseFloatWindow.this)) {
                                    BaseFloatWindow.this.onRecentPressed();
                                    BaseFloatWindow.this.hide();
                                }
                            }
                        }
                    };
                }
                // SDK 33 and above register through a separate helper call; older versions use
                // registerReceiver directly.
                if (Build.VERSION.SDK_INT >= 33) {
                    com.google.android.gms.common.a_2.n(this.context,homeListenerReceiver,intentFilter);
                } else {
                    this.context.registerReceiver(this.homeListenerReceiver, intentFilter);
                }
                // Installed on every show regardless of the back flag; onKey still checks that
                // flag itself.
                addOriginView.setOnKeyListener(this);
            } catch (Exception ex) {
                ex.printStackTrace();
                this.isShown = false;
            }
        } catch (Throwable t) {
            throw t;
        }
    }

    public void updateLayoutParams(final WindowManager.LayoutParams layoutParams) {
        // The params are stored even when detached, so they take effect at the next addView.
        this.layoutParams = layoutParams;
        // A null window token means the view is not attached, and updateViewLayout would throw for
        // a view not in the window manager.
        if (this.layoutParams != null && this.contentView != null && this.contentView.getWindowToken() != null) {
            try {
                this.windowManager.updateViewLayout(this.contentView, this.layoutParams);
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Ignored while hidden; while shown, each axis is clamped and pushed to the window manager
     * separately.
     */
    public void updatePosition(final float n, final float n2) {
        if (this.isShowing()) {
            this.setX(n);
            this.setY(n2);
        }
    }
}
