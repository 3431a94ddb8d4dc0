/*
 * Async event listener for the home activity: any event, whatever its name, sets
 * garriMexInitialized and then calls handleNotificationIntent, so the flag is already true when
 * the intent is handled.
 */
package com.galtavik.happy.module.home;

import net.garrimex.event.Acknowledgment;
import net.garrimex.event.AsyncEventListener;

public final class HomeEventListener implements AsyncEventListener {
    public final NewHomeActivity activity;

    public HomeEventListener(NewHomeActivity newHomeActivity) {
        this.activity = newHomeActivity;
    }

    @Override
    public final void onAsyncEventReceived(String str, Acknowledgment acknowledgment) {
        NewHomeActivity newHomeActivity = this.activity;
        newHomeActivity.garriMexInitialized = true;
        newHomeActivity.handleNotificationIntent();
    }
}
