/*
 * Stand-in for the Facebook SDK (sign-in service, a plain stand-in): the activity-result callback
 * LoginManager registers for its request code; it keeps the app's FacebookCallback on the manager.
 */
package com.facebook.login;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;
import com.facebook.FacebookCallback;

public final class z_2 implements CallbackManagerImpl.Callback {
    private final e0_2 manager;
    private final FacebookCallback callback;

    public z_2(e0_2 manager, FacebookCallback callback) {
        this.manager = manager;
        this.callback = callback;
        manager.callback = callback;
    }

    @Override
    public boolean onActivityResult(int resultCode, Intent data) {
        callback.onCancel();
        return true;
    }
}
