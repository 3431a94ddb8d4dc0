/*
 * Serves the video chat fragment in two roles, both reading shared state from that fragment. As an
 * RxJava Function it finds the status of the fragment's current contact in a list of anchors. As a
 * mode-change listener it animates the live layout between its shrunk and full states through the
 * fragment's binding.
 */
package com.galtavik.happy.module.live.fragment;

import android.animation.ArgbEvaluator;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.List;

import co.weldania.core.types.AnchorItem;
import co.weldania.core.types.AnchorStatus;
import com.galtavik.happy.module.billing.util.DismissListenerManager;
import com.galtavik.happy.module.live.OnModeChangedListener;
import com.galtavik.happy.utility.ViewAnimations;
import app.databinding.LiveChatBinding;
import io.reactivex.functions.Function;

public final class CallStatusHandler implements OnModeChangedListener, Function<List<AnchorItem>, AnchorStatus> {

    public final VideoChatFragment fragment;

    public CallStatusHandler(VideoChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public AnchorStatus apply(List<AnchorItem> anchorList) {
        // A null or empty list gives a null status instead of an exception, so callers must accept
        // null.
        if (anchorList == null || anchorList.size() <= 0) {
            return null;
        }
        for (AnchorItem item : anchorList) {
            // The first item whose jid equals contactId wins. TextUtils.equals treats two nulls as
            // equal, so an item with a null jid matches when contactId is also null.
            if (TextUtils.equals(item.jid, this.fragment.contactId)) {
                return item.status;
            }
        }
        // Null is also returned when no item's jid matches, for example when the list holds only
        // other anchors.
        return null;
    }

    @Override
    public void onModeChanged(int mode, boolean shrink, boolean animated) {
        // Only shrinking sets the countdown type; expanding leaves whatever type was set before.
        if (shrink) {
            DismissListenerManager.getInstance().setCountDownType(258);
        }
        LiveChatBinding liveBinding = this.fragment.binding;
        ArgbEvaluator evaluator = ViewAnimations.argbEvaluator;
        // The two branches mirror each other: shrinking fades llTop to alpha 0 and slides with
        // false, while expanding fades it to 1 and slides with true.
        if (shrink) {
            ViewAnimations.createFadeAnimator(liveBinding.llTop, 0.0f).start();
            TextView guideView = ViewAnimations.getGiftGuideView(liveBinding, false);
            ViewAnimations.animateViewsSlide(false, liveBinding.llRoot, guideView);
        } else {
            ViewAnimations.createFadeAnimator(liveBinding.llTop, 1.0f).start();
            TextView guideView = ViewAnimations.getGiftGuideView(liveBinding, true);
            ViewAnimations.animateViewsSlide(true, liveBinding.llRoot, guideView);
        }
        // Panels and the float toggle are updated in both directions, after the slide starts, and
        // receive the shrink flag unchanged.
        ViewAnimations.animatePanels(liveBinding, shrink);
        ViewAnimations.toggleFloat(liveBinding, shrink);
    }
}
