/*
 * Supplies the body of an RxJava Observable whose job is picked by kind: kind 0 caches the device
 * advertising ID in ConfigPreferences, and any other kind emits the file names listed under the
 * prefabs_gift asset folder as one array and completes.
 */
package com.galtavik.happy;

import android.content.res.AssetManager;
import android.text.TextUtils;

import com.galtavik.happy.utility.AppUtils;

import java.io.IOException;

import app.prefs.ConfigPreferences;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class AppStartupSource implements ObservableOnSubscribe {
    public final int kind;
    public final MiApp app;

    public AppStartupSource(MiApp app, int kind) {
        this.kind = kind;
        this.app = app;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws IOException {
        switch (kind) {
            case 0:
                {
                    String advId = AppUtils.getAdvertisingId(app.getApplicationContext());
                    // The write is skipped when the ID is empty or equals the value already stored
                    // under adid, so an unchanged ID causes no preference write on each launch.
                    if (!TextUtils.isEmpty(advId) && !TextUtils.equals(advId, ConfigPreferences.getInstance().prefs.getString("adid", ""))) {
                        ConfigPreferences.getInstance().putStringValue("adid", advId);
                    }
                }
                break;
            // An IOException from list() propagates out of subscribe. Kind 0 never emits or completes.
            default:
                {
                    AssetManager assetManager = app.getAssets();
                    String[] list = assetManager.list("prefabs_gift");
                    ObservableEmitter emitter1 = emitter;
                    emitter1.onNext(list);
                    emitter1.onComplete();
                }
        }
    }
}
