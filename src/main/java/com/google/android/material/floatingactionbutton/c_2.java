package com.google.android.material.floatingactionbutton;

import android.view.View;
import android.view.ViewTreeObserver;

import com.galtavik.happy.utility.ViewAnimations;

import app.databinding.LiveChatBinding;
import app.databinding.StickerWidgetBinding;

/**
 * The project's deferred sticker-panel slide (R8 parked it in Material's package): CallbackDispatcher
 * (the sticker panel's mode listener) adds it while the sticker container is not measured yet; on
 * the first pre-draw it removes itself and slides the chat views up by the container's height, as
 * the listener does when the height is known (kind 1).
 */
public final class c_2 implements ViewTreeObserver.OnPreDrawListener {
    public final LiveChatBinding binding;
    public final int kind;

    public c_2(LiveChatBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public boolean onPreDraw() {
        View container = ((StickerWidgetBinding) binding.stickerView.binding).stickerContainer;
        container.getViewTreeObserver().removeOnPreDrawListener(this);
        ViewAnimations.animateViewsSlide(false, binding.llRoot, ViewAnimations.getGiftGuideView(binding, false));
        ViewAnimations.translateViews(-container.getHeight(), binding.flSticker, binding.tvTip, binding.flPreview);
        ViewAnimations.createFadeAnimator(binding.llTop, 0f).start();
        return true;
    }
}
