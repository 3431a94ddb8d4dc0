/*
 * Glide target that puts a loaded drawable into one of two views, chosen by kind.
 */
package com.galtavik.happy.module.billing.ui.intent;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class DrawableTarget extends CustomTarget<Drawable> {
    // 0 shows the drawable in an InvokeItemView, any other value in an UpiPayFragment
    public final int kind;
    public final Object target;

    public DrawableTarget(Object obj, int i) {
        super();
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onResourceReady(Drawable obj, Transition transition) {
        // target must match kind: an InvokeItemView for 0 and an UpiPayFragment otherwise, or the
        // cast throws ClassCastException. For kind 1, the fragment's binding3 must already be
        // inflated.
        switch (this.kind) {
            case 0: {
                Drawable drawable = (Drawable) obj;
                InvokeItemView.getDataBinding((InvokeItemView) this.target).checkMarkImage.setImageDrawable(drawable);
                return;
            }
            default: {
                Drawable drawable = (Drawable) obj;
                ((UpiPayFragment) this.target).binding3.imageView.setImageDrawable(drawable);
                return;
            }
        }
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        int kind = this.kind;
    }

    private final void setErrorImage(Drawable drawable) {
    }

    private final void setPlaceholder(Drawable drawable) {
    }
}
