package startup;

import android.content.Context;

import com.galtavik.happy.utility.SwitchDelegate;

/**
 * Starts the launcher at app start: its pool of background threads for startup tasks
 * (SwitchDelegate kind 25, submit) becomes SwitchDelegate.instance.
 */
public final class StartupHelper {
    private StartupHelper() {
    }

    public static synchronized void init(Context context) {
        if (SwitchDelegate.instance == null) {
            SwitchDelegate.instance = new SwitchDelegate(25);
        }
    }
}
