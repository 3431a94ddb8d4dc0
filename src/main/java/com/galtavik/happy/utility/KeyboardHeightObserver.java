/*
 * Tracks the on-screen keyboard height for one view and reports each change to a
 * KeyboardHeightListener, together with whether the keyboard is visible. On Android R and later it
 * listens for window insets and reads the IME bottom inset (type 8). Earlier versions register
 * onGlobalLayout, which measures the visible display frame instead. Both paths share lastHeight,
 * so the listener fires only when the height differs from the last value. Both stop early once the
 * view's activity is missing, destroyed or finishing. listener is a public field; while it is
 * null, changes only update lastHeight.
 */
package com.galtavik.happy.utility;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowInsets;

import java.util.List;


public final class KeyboardHeightObserver implements ViewTreeObserver.OnGlobalLayoutListener {
    public View view;
    public int lastHeight;
    public KeyboardHeightListener listener;

    /**
     * A null view leaves the observer unregistered, with view still null.
     */
    public KeyboardHeightObserver(View v) {
        if (v == null) {
            return;
        }
        view = v;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // listener1 is a field initializer, so it is already assigned when the constructor
            // body runs, even though it is declared below.
            ViewCompat.setOnApplyWindowInsetsListener(view, listener1);
        } else {
            view.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }

    private final OnApplyWindowInsetsListener listener1 = new OnApplyWindowInsetsListener() {
        @Override
        public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
            Activity activity = UIHelper.getActivityFromView(view);
            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                return insets;
            }
            // 获取键盘高度
            int keyboardHeight = insets.getInsets(8).bottom;
            // lastHeight starts at 0, so an initial inset of 0 reports nothing. For example, 0 →
            // 840 reports (840, true), and 840 → 0 reports (0, false).
            if (keyboardHeight != lastHeight) {
                lastHeight = keyboardHeight;
                KeyboardHeightListener listener = KeyboardHeightObserver.this.listener;
                if (listener != null) {
                    listener.onKeyboardHeightChanged(lastHeight, lastHeight > 0);
                }
            }
            // The insets are returned unchanged rather than consumed.
            return insets;
        }
    };

    @Override
    public void onGlobalLayout() {
        if (view == null) {
            return;
        }
        Activity activity = UIHelper.getActivityFromView(view);
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }

        // The constructor registers this layout listener only below R, so this branch runs only if
        // onGlobalLayout is reached another way on R or later. When the root insets are null, it
        // falls through to the frame measurement below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
            if (insets != null) {
                int keyboardHeight = insets.getInsets(8).bottom;
                if (keyboardHeight != lastHeight) {
                    lastHeight = keyboardHeight;
                    KeyboardHeightListener listener = this.listener;
                    if (listener != null) {
                        listener.onKeyboardHeightChanged(keyboardHeight, lastHeight > 0);
                    }
                }
                return;
            }
        }

        Rect r = new Rect();
        //r will be populated with the coordinates of your view that area still visible.
        view.getWindowVisibleDisplayFrame(r);

        int keyboardHeight = 0;
        // On P and later the height is screen height plus the tallest top cutout minus the visible
        // frame bottom. For example, screenHeight 2200, a cutout 80 tall and r.bottom 1440 give
        // 2200 + 80 - 1440 = 840.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            int screenHeight = UIHelper.getScreenHeight();
            int cutoutBottom = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Activity win = UIHelper.getActivityFromView(view);
                if (win != null && !win.isDestroyed() && !win.isFinishing()) {
                    Window window = win.getWindow();
                    if (window != null) {
                        WindowInsets insets = window.getDecorView().getRootWindowInsets();
                        if (insets != null) {
                            DisplayCutout cutout = insets.getDisplayCutout();
                            if (cutout != null) {
                                List<Rect> rs = cutout.getBoundingRects();
                                if (rs != null && !rs.isEmpty()) {
                                    for (Rect rect : rs) {
                                        // Only cutout rectangles that touch the top edge count,
                                        // and the tallest one sets cutoutBottom.
                                        if (rect.top == 0) {
                                            int rh = rect.bottom - rect.top;
                                            if (rh > cutoutBottom) {
                                                cutoutBottom = rh;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            keyboardHeight = screenHeight + cutoutBottom - r.bottom;
        } else {
            // Below P the view's own height minus the visible frame bottom is used. For example, a
            // height of 1920 and r.bottom of 1200 give 720.
            keyboardHeight = view.getHeight() - r.bottom;
        }

        if (keyboardHeight != lastHeight) {
            lastHeight = keyboardHeight;
            KeyboardHeightListener listener = this.listener;
            if (listener != null) {
                listener.onKeyboardHeightChanged(keyboardHeight, lastHeight > 0);
            }
        }
    }
}
