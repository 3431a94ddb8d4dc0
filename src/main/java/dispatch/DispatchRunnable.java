package dispatch;

import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.billing.ui.MiLuckDrawActivity;

/**
 * Kind 2 (StartupObserver): once a day, while the user has luck draws waiting and no update is
 * pending, opens the luck draw.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;

    public DispatchRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        MiLuckDrawActivity.launch(MiApp.instance, "daily", null);
    }
}
