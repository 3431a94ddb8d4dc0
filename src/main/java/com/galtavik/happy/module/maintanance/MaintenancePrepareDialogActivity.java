/*
 * Shows the upcoming-maintenance notice from any caller through the application context. The
 * static show method carries title and desc as intent extras, and onCreate moves them into the
 * dialog's argument Bundle before showing it under a fixed tag.
 */
package com.galtavik.happy.module.maintanance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.galtavik.happy.MiApp;

import app.maintenance.MaintenancePrepareDialog;

/**
 * Hosts MaintenancePrepareDialog, the notice that maintenance is coming; its confirm button closes
 * this screen.
 */
public class MaintenancePrepareDialogActivity extends FragmentActivity {
    public static void show(String title, String desc) {
        Context context = MiApp.instance;
        Intent intent = new Intent(context, MaintenancePrepareDialogActivity.class);
        // A non-activity context can only start an activity when FLAG_ACTIVITY_NEW_TASK is set.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("title", title);
        intent.putExtra("desc", desc);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fresh start creates the dialog; after recreation the restored fragment is reused,
        // which avoids a duplicate.
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            args.putString("title", getIntent().getStringExtra("title"));
            args.putString("desc", getIntent().getStringExtra("desc"));
            MaintenancePrepareDialog dialog = new MaintenancePrepareDialog();
            dialog.setArguments(args);
            dialog.show(getSupportFragmentManager(), "MaintenancePrepareDialog");
        }
    }
}
