/*
 * Runnable with two jobs picked by kind, each posted to MiApp.mainHandler by the shown callers.
 * Kind 0 reopens MiQcHomeActivity when it reports waiting work and is not already in front. Other
 * kinds start a background job and re-post MiApp.keepAliveTask four hours later, forming a
 * repeating cycle.
 */
package com.galtavik.happy;

import android.content.Context;
import android.content.Intent;

import com.galtavik.happy.random.MiQcHomeActivity;
import com.galtavik.happy.utility.UIHelper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class HomeRevivalTask implements Runnable {
    public final int kind;
    public final MiApp app;

    public HomeRevivalTask(MiApp app, int kind) {
        this.kind = kind;
        this.app = app;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                {
                    MiApp app = this.app;
                    Context context = app.getApplicationContext();
                    if (MiQcHomeActivity.isWaitingWork(context) && !UIHelper.getForegroundActivity().contains("MiQcHomeActivity")) {
                        context = app.getApplicationContext();
                        Intent intent = new Intent(context, MiQcHomeActivity.class);
                        // NEW_TASK is required because the start comes from the application
                        // context, not from an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }
                break;
            default:
                {
                    MiApp app = this.app;
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    executor.execute(new androidx.activity.d_2(app, 29));
                    // shutdown() lets the one queued job finish and then ends the thread, so no
                    // executor outlives its cycle.
                    executor.shutdown();
                    app.mainHandler.postDelayed(app.keepAliveTask, TimeUnit.HOURS.toMillis(4));
                }
        }
    }
}
