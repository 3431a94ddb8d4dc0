/*
 * JavaScript interface for the game activity: close and onError both finish it, and release drops
 * the reference so calls that arrive afterwards do nothing.
 */
package app.gamecenter;

import android.webkit.JavascriptInterface;

import com.galtavik.happy.module.game.MiGameActivity;

public final class GameActivityBridge implements GameBridge {

    public MiGameActivity activity;

    @Override
    public void release() {
        activity = null;
    }

    @JavascriptInterface
    public void close() {
        if (activity != null)
            activity.finish();
    }

    @JavascriptInterface
    public void onError(int code, String error) {
        if (activity != null)
            activity.finish();
    }
}
