/*
 * A string ValueCallback that discards whatever value it receives.
 */
package app.gamecenter;

import android.webkit.ValueCallback;

public final class StringValueCallback implements ValueCallback<String> {

    @Override
    public void onReceiveValue(String value) {
    }
}
