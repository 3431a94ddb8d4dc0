/*
 * Shows an app upgrade prompt built from intent extras: description, download URL, version code
 * and a force flag. onCreate only reads the extras; onResume closes the screen without animation
 * when there is no description or the version code is 21 or lower, and otherwise builds the dialog
 * once and shows it. A forced upgrade gets one update button and can't be cancelled; otherwise the
 * dialog has update and cancel buttons plus a cancel listener.
 */
package com.galtavik.happy.module.upgrade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.topu.livechat.R;
import com.galtavik.happy.module.dialog.DialogCancelListener;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.LocaleManager;

import app.gamecenter.DialogClickListener;

import java.util.Locale;

import app.analytics.EventTracker;

import app.upgrade.UpgradeDialogClickListener;

public class MiUpgradeDialogActivity extends Activity {
    public boolean forceUpgrade;
    public String description;
    public String downUrl;
    public int versionCode;
    public AlertDialog alertDialog;

    @Override
    public final void attachBaseContext(Context newBase) {
        // From API 24 resources resolve in the user locale, falling back to the system locale when
        // it is unset.
        if (Build.VERSION.SDK_INT >= 24) {
            Locale locale = LocaleManager.getInstance().userLocale;
            super.attachBaseContext(LocaleManager.wrapContext(newBase, locale == null ? LocaleManager.getInstance().systemLocale : locale));
        } else
            super.attachBaseContext(newBase);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setStatusBarStyle(this, true);
        Intent value = this.getIntent();
        if (null == value) {
            finish();
            return;
        }
        this.forceUpgrade = value.getBooleanExtra("update_info_isforceupgrade", false);
        this.description = value.getStringExtra("update_info_description");
        this.downUrl = value.getStringExtra("update_info_down_url");
        // -1 when the extra is missing, which the check in onResume treats as too low and closes
        // the screen.
        this.versionCode = value.getIntExtra("update_info_version_code", -1);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (null != alertDialog && alertDialog.isShowing())
            return;
        // For example versionCode 21 or the default -1 finishes, while 22 with a description goes
        // on; overridePendingTransition(0, 0) removes the closing animation.
        if (TextUtils.isEmpty(this.description) || this.versionCode <= 21) {
            finish();
            this.overridePendingTransition(0, 0);
            return;
        }
        // Built only once; later resumes reuse the same dialog.
        if (null == this.alertDialog) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.upgrade_dialog_layout, null);
            TextView updateDesc = contentView.findViewById(R.id.tv_description);
            updateDesc.setText(this.description);
            // An exception while building leaves alertDialog null, so nothing is shown on this
            // resume and the next resume tries to build it again.
            try {
                if (this.forceUpgrade) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this).setView(contentView);
                    // A forced upgrade has no negative button and ignores back presses and outside
                    // taps.
                    builder.setCancelable(false);
                    this.alertDialog = builder
                            .setPositiveButton(R.string.upgrade_dialog_update_now,
                                    new DialogClickListener(this, 2))
                            .create();
                    updateDesc.setTextDirection(View.TEXT_DIRECTION_LOCALE);
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this).setView(contentView);
                    builder.setCancelable(true);
                    AlertDialog.Builder buttonsBuilder = builder
                            .setPositiveButton(R.string.upgrade_dialog_update_now,
                                    new UpgradeDialogClickListener(this, this, 1))
                            .setNegativeButton(R.string.cancel,
                                    new UpgradeDialogClickListener(this, this, 0));
                    buttonsBuilder.setOnCancelListener(new DialogCancelListener(this, 1));
                    this.alertDialog = buttonsBuilder.create();
                    updateDesc.setTextDirection(View.TEXT_DIRECTION_LOCALE);
                }
            } catch (Exception ignored) {
            }
        }
        if (null != this.alertDialog) {
            this.alertDialog.show();
            // Buttons exist only after show, so this lookup must follow it; getButton returns null
            // for a button the dialog lacks, as in the forced case, hence the check.
            TextView btn = this.alertDialog.getButton(-2);
            if (btn != null)
                btn.setTextColor(this.getResources().getColor(R.color.black_alpha_40));
            EventTracker.trackSimpleEvent("event_upgrade_dialog_show");
        }
    }
}
