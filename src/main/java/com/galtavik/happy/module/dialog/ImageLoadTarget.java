/*
 * Image-load target that routes a loaded resource to one of several screens, chosen by kind. Kinds
 * 0 to 2 expect a Bitmap, and kinds 3 and up expect a Drawable. The target must have the type its
 * kind expects, or the casts throw ClassCastException.
 */
package com.galtavik.happy.module.dialog;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

import app.databinding.DualButtonBinding;
import dispatch.DispatchJob;
import io.reactivex.Observable;
import app.gamecenter.GameCenterFragment;
import image.BaseImageTarget;
import com.galtavik.happy.module.billing.util.BillingHelper;
import com.galtavik.happy.module.live.fragment.VipChatCallback;
import com.galtavik.happy.random.MiQuickMatchFragment;
import com.galtavik.happy.utility.CallbackDispatcher;

public final class ImageLoadTarget extends BaseImageTarget {
    /**
     * Selects how both target and the resource are cast, and what is done with them.
     */
    public final int kind;
    public final Object target;

    public ImageLoadTarget(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResourceReady(Object object) {
        Object target = this.target;
        Object resource = object;

        switch (kind) {
            case 0:
                Bitmap bitmap = (Bitmap) resource;
                MiPrizeActivity act = (MiPrizeActivity) target;

                // Skips the update when the prize activity is finishing or destroyed, so no image
                // is set on a screen that is going away.
                if (!act.isFinishing() && !act.isDestroyed()) {
                    int i = MiPrizeActivity.REQUEST_CODE;
                    ((DualButtonBinding) act.binding).leftIcon.setImageBitmap(bitmap);
                }
                break;
            case 1:
                bitmap = (Bitmap) resource;
                VipChatCallback callback = (VipChatCallback) target;
                // Wraps the bitmap in a single-item Observable mapped through BillingHelper(19).
                // It then hands that Observable to g.j, together with a DispatchJob and a
                // CallbackDispatcher, both bound to the callback.
                Observable source = Observable.just(bitmap);
                BillingHelper billingHelper = new BillingHelper(19);
                com.bumptech.glide.g.j(source.map(billingHelper), new DispatchJob(callback, 12),
                        new CallbackDispatcher(callback, 17));
                break;
            case 2:
                MiQuickMatchFragment matchFragment = (MiQuickMatchFragment) target;bitmap = (Bitmap) resource;
                matchFragment.matchAvatarView.setImageBitmap(bitmap);
                break;
            case 3:
                Drawable frameDrawable = (Drawable) resource;
                ((FrameLayout) target).setBackground(frameDrawable);
                break;
            case 4:
                // Kind 4 receives the GameCenterFragment directly. The default branch reaches the
                // same call through ApiResultHandler.target.
                GameCenterFragment.setIconFromDrawable((GameCenterFragment) target, (Drawable) resource);
                break;
            // Any other kind expects the ApiResultHandler of the game lobby (kind 4), whose target
            // is a GameCenterFragment.
            default:
                Drawable drawableIcon = (Drawable) resource;
                GameCenterFragment.setIconFromDrawable((GameCenterFragment) ((ApiResultHandler) target).target, drawableIcon);
                break;
        }
    }
}
