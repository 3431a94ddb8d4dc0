/*
 * Click handler that dismisses its dialog and then runs the given TaskRunnable; unlike the
 * Runnable variant the task is not null-checked, so one must be supplied.
 */
package com.galtavik.happy.module.live;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.executor.TaskRunnable;

public final class DismissAndRunTaskClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final TaskRunnable task;

    public DismissAndRunTaskClickListener(AlertDialog dialog, TaskRunnable task) {
        this.dialog = dialog;
        this.task = task;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        this.task.run();
    }
}
