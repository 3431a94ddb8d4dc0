/*
 * Runs whenever the entry icon moves. For non-anchors it first hides the entry's tip while the
 * presenter is animating. It then moves the container so its right edge meets the icon's x and its
 * top sits 20 dp below the icon's y.
 */
package com.galtavik.happy.module.messages;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.account2.SessionManager;
import app.callbacks.ChatEntryPresenter;
import props.PropSelectListener;

import com.galtavik.happy.module.activities.view.PositionListener;
import com.galtavik.happy.utility.AppUtils;

/**
 * Keeps the tip container beside the entry icon while the icon moves, in right-to-left layouts:
 * the container sits on the icon's left (app.callbacks.TranslationListener is the left-to-right
 * one).
 */
public final class RtlTranslationListener implements PositionListener {
    public final ChatEntryPresenter presenter;
    public final PropSelectListener entryData;
    public final ViewDataBinding binding;
    public final FrameLayout container;
    public final Activity activity;

    public RtlTranslationListener(ChatEntryPresenter presenter, PropSelectListener entryData, ViewDataBinding binding, FrameLayout container, Activity activity) {
        this.presenter = presenter;
        this.entryData = entryData;
        this.binding = binding;
        this.container = container;
        this.activity = activity;
    }

    @Override
    public final void onPositionChanged(float x, float y) {
        if (!SessionManager.isAnchor() && presenter.animating) {
            presenter.hideEntry(entryData, binding);
        }
        // Subtracting the container's own width aligns its right edge with x; for example, x 300
        // and width 120 give 180. Before layout the width is 0, so the container starts at x
        // itself.
        container.setX(x - (float) container.getWidth());
        // 20 dp is converted to pixels for the activity's density, then added to the icon's y.
        container.setY(AppUtils.dpToPxFloat(activity, 20.0F) + y);
    }
}
