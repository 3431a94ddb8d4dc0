/*
 * RxJava consumer that, on each value, decides whether to open MiRatingActivity over the activity
 * held in RatingStateHolder.sharedState. It requires the configured delay since lastShownTime to
 * have passed, no prompt shown yet, a non-anchor session, and a live activity that is not a login,
 * chat, video or picture screen. When these pass, it marks the prompt shown and disposes the
 * shared subscription.
 */
package com.galtavik.happy.module.dialog;

import android.content.Intent;

import io.reactivex.functions.Consumer;
import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.chat.MiMessageChatActivity;
import com.galtavik.happy.module.display.MiDisplayPictureActivity;
import com.galtavik.happy.module.live.MiVideoPhotoActivity;
import com.galtavik.happy.module.login.MiLoginActivity;
import com.galtavik.happy.module.mine.MiVideoActivity;
import com.galtavik.happy.utility.UIHelper;

import app.account2.SessionManager;
import app.prefs.ConfigPreferences;

public final class RatingShowConsumer implements Consumer {

    public final VCProto.RatingInfo ratingInfo;

    public RatingShowConsumer(VCProto.RatingInfo ratingInfo) {
        RatingPromptState state = RatingStateHolder.sharedState;
        this.ratingInfo = ratingInfo;
    }

    @Override
    public final void accept(Object value) {
        RatingPromptState state = RatingStateHolder.sharedState;
        MiVideoChatActivity activity = null;
        if(state.activityRef != null) {
            activity = (MiVideoChatActivity) state.activityRef.get();
        }

        // delayTime is in seconds and scaled to ms, e.g. 30 needs 30000ms since lastShownTime;
        // abs() also counts a backward clock jump as elapsed time.
        if(Math.abs(System.currentTimeMillis() - state.lastShownTime) >= (long) (this.ratingInfo.delayTime * 1000)
                && !state.shown && !SessionManager.isAnchor()
                && UIHelper.isActivityAlive(activity)
                && !(activity instanceof MiLoginActivity) && !(activity instanceof MiMessageChatActivity)
                && !(activity instanceof MiVideoActivity) && !(activity instanceof MiDisplayPictureActivity)
                && !(activity instanceof MiVideoPhotoActivity)) {
            // In review mode nothing opens and shown stays false, but the subscription is still
            // disposed below, so later values are not processed.
            if(!SessionManager.isForReview()) {
                state.shown = true;
                ConfigPreferences.getInstance().putBooleanValue("rate_showed", true);
                Intent intent = new Intent(activity, MiRatingActivity.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(0, 0);
            }

            // Runs whenever the outer checks pass, so stopping the stream does not depend on the
            // review check.
            UIHelper.dispose(state.disposable);
        }

    }
}
