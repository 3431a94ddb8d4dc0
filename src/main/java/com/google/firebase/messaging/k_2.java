package com.google.firebase.messaging;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import app.billing.purchase.PaymentResultReporter;
import app.billing.purchase.PaymentVerifyCallback;
import app.callbacks.BasePage;
import app.payment.PaymentBundleHelper;

import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.api.ApiProvider;

/**
 * The project's own activity lifecycle callbacks with an int kind (R8 moved them into Firebase
 * Messaging's package, beside its FcmLifecycleCallbacks). Kind 1 (MiApp) counts the started
 * activities in MiApp.pendingCount; kind 4 hands destroy, pause and resume to a hosted web page;
 * kind 5 verifies a browser-tab payment when the paying activity comes back.
 */
public final class k_2 implements Application.ActivityLifecycleCallbacks {
    public final Object owner;
    public final int kind;
    public boolean waitingForResult;

    public k_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** FcmLifecycleCallbacks' notification-open logging for an activity started from a notification. */
    public static void a(Intent intent) {
        Bundle extras = intent.getExtras();
        Bundle analyticsData = extras != null ? extras.getBundle("gcm.n.analytics_data") : null;
        if (MessagingAnalytics.shouldUploadScionMetrics(analyticsData)) {
            MessagingAnalytics.logNotificationOpen(analyticsData);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (kind == 1) {
            ((MiApp) owner).pendingCount++;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        switch (kind) {
            case 4:
                ((BasePage) owner).onActivityResumed(activity);
                return;
            case 5: {
                PaymentResultReporter reporter = (PaymentResultReporter) owner;
                // Back from the browser tab: each return verifies the order again, until the handler
                // unregisters these callbacks (release, its next order or its fallback).
                if (waitingForResult && reporter.activityName.equals(activity.getClass().getSimpleName())) {
                    waitingForResult = false;
                    com.bumptech.glide.g.j(ApiProvider.requestPaymentVerify(PaymentBundleHelper.toRequest(reporter.extras)),
                            new PaymentVerifyCallback(reporter, 0), new PaymentVerifyCallback(reporter, 1));
                }
                return;
            }
            default:
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        switch (kind) {
            case 4:
                ((BasePage) owner).onActivityPaused(activity);
                return;
            case 5:
                if (((PaymentResultReporter) owner).activityName.equals(activity.getClass().getSimpleName())) {
                    waitingForResult = true;
                }
                return;
            default:
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (kind == 1) {
            ((MiApp) owner).pendingCount--;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (kind == 4) {
            ((BasePage) owner).onActivityDestroyed(activity);
        }
    }
}
