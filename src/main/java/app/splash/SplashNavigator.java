/*
 * Decides where the splash screen goes once the auto-greet request ends. A response with status 1
 * and at least one msgToAnchor entry opens MiGreetActivity, and every other outcome opens
 * NewHomeActivity. Each path forwards the splash Intent's extras, or null when there is no Intent,
 * then finishes the splash activity.
 */
package app.splash;

import android.app.Activity;
import android.os.Bundle;

import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.greet.MiGreetActivity;
import com.galtavik.happy.module.home.NewHomeActivity;
import com.galtavik.happy.module.splash.MiSplashActivity;

import app.greet.GreetCallback;

public final class SplashNavigator implements GreetCallback {
    public final MiSplashActivity activity;

    public SplashNavigator(MiSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGreetReceived(VCProto.UserAutoGreetResponse response) {
        Activity activity = this.activity;
        Bundle bundle = null;
        // The null check comes first, so status and msgToAnchor are read only from a present
        // response. Example: status 1 with an empty msgToAnchor goes home.
        if (response == null || response.status != 1 || response.msgToAnchor.length <= 0) {
            NewHomeActivity.startWithExtras(activity, activity.getIntent() != null ? activity.getIntent().getExtras() : bundle);
        } else {
            MiGreetActivity.start(activity, response, activity.getIntent() != null ? activity.getIntent().getExtras() : bundle);
        }
        // Finishing removes the splash from the back stack, so pressing Back does not return to
        // it.
        activity.finish();
    }

    @Override
    public final void onGreetFailed() {
        Activity activity = this.activity;
        NewHomeActivity.startWithExtras(activity, activity.getIntent() != null ? activity.getIntent().getExtras() : null);
        activity.finish();
    }

    @Override
    public final void onGreetSkipped() {
        Activity activity = this.activity;
        NewHomeActivity.startWithExtras(activity, activity.getIntent() != null ? activity.getIntent().getExtras() : null);
        activity.finish();
    }
}
