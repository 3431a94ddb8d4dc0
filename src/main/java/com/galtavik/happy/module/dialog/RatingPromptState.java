/*
 * Holds the rating prompt's shared state: whether it was shown, the last shown time, a
 * subscription and a weak activity reference. It also decides whether to open MiRateEnjoyActivity.
 * Once the shown flag is set here or in RatingShowConsumer, it blocks later prompts in both, and
 * "rate_showed" in ConfigPreferences records it persistently.
 */
package com.galtavik.happy.module.dialog;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.account2.SessionManager;
import app.prefs.ConfigPreferences;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

import io.reactivex.disposables.Disposable;
import java.lang.ref.WeakReference;

public final class RatingPromptState {
    public boolean shown;
    public long lastShownTime;
    public Disposable disposable;
    /**
     * Weak so the held activity can still be collected; RatingShowConsumer reads it when deciding
     * where to open the prompt.
     */
    public WeakReference activityRef;

    public final void showRateEnjoyIfEligible(FragmentActivity activity, int com_source, String source) {
        if (!shown && !SessionManager.isAnchor()) {
            VCProto.MainInfoResponse mainInfo;
            mainInfo = SessionManager.getInstance().getMainInfo();
            // With rating info present, only plan 1 may continue; with no main info or rating
            // info, the check is skipped.
            if((mainInfo != null ? mainInfo.ratingInfo : null) != null) {
                mainInfo = SessionManager.getInstance().getMainInfo();
                if((mainInfo != null ? mainInfo.ratingInfo : null).plan != 1) {
                    return;
                }
            }

            // Only com_source above 1 opens the screen; 0 or 1 leaves shown false, so a later call
            // can still show it.
            if(com_source > 1) {
                this.shown = true;
                ConfigPreferences.getInstance().putBooleanValue("rate_showed", true);
                int requestCode = MiRateEnjoyActivity.REQUEST_CODE;
                Intent intent = new Intent(activity, MiRateEnjoyActivity.class);
                intent.putExtra("source", source);
                activity.startActivity(intent);
                activity.overridePendingTransition(0, 0);
            }

        }
    }
}
