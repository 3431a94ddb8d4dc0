/*
 * Shows a dialog that can't be cancelled, asking the user to move to another app described by
 * extras of the launching intent. onCreate reads package name, scheme, app name, description and
 * download URL and initialises the MigrateViewModel with the package name. onResume builds the
 * dialog once, wires its LiveData observers and click listeners, and shows it again on later
 * resumes. On any resume that finds the dialog not showing and the target package installed, it
 * sets the loading flag and asks the view model for a migrate code.
 */
package com.galtavik.happy.module.upgrade;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import app.profile.ClickActionListener;

import com.topu.livechat.R;
import com.galtavik.happy.module.upgrade.migrate.MigrateViewModel;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.LocaleManager;

import java.util.Locale;

import app.databinding.DownloadProgressBinding;

import app.upgrade.MigrateStateObserver;
import app.upgrade.ButtonStateObserver;

import app.click.ClickHandler;

import app.analytics.EventTracker;


public class MiMigrateDialogActivity extends AppCompatActivity {
    public String pkgName;
    public String scheme;
    public String appName;
    public String description;
    public String downUrl;

    public AlertDialog alertDialog;

    public static final int DEFAULT_INT = 0;
    public MigrateViewModel viewModel;

    @Override
    public final void attachBaseContext(Context newBase) {
        // From API 24 the base context is wrapped with the user's locale, or the system locale
        // when none is set, so resources resolve in that language; older versions use the context
        // unchanged.
        if (Build.VERSION.SDK_INT >= 24) {
            Locale locale = LocaleManager.getInstance().userLocale;
            if (null == locale) {
                locale = LocaleManager.getInstance().systemLocale;
            }
            super.attachBaseContext(LocaleManager.wrapContext(newBase, locale));
        } else
            super.attachBaseContext(newBase);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setStatusBarStyle(this, true);
        Intent intent = getIntent();
        // With no intent the activity closes before the view model is created.
        if (null == intent) {
            this.finish();
            return;
        }
        // ViewModelProvider scoped to this activity returns the same MigrateViewModel across
        // configuration changes; init must fill its LiveData fields, since onResume throws when
        // they are null.
        viewModel = (MigrateViewModel) new ViewModelProvider(this).get(MigrateViewModel.class);
        this.pkgName = intent.getStringExtra("update_info_pkgname");
        viewModel.init(this, this.pkgName);
        this.scheme = intent.getStringExtra("update_info_scheme");
        this.appName = intent.getStringExtra("update_info_appname");
        this.description = intent.getStringExtra("update_info_description");
        this.downUrl = intent.getStringExtra("update_info_down_url");
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A dialog already on screen means this resume has nothing to do.
        if (null != alertDialog && alertDialog.isShowing())
            return;
        // The target app is already installed: fetch the migrate code right away
        if (AppUtils.getPackageInfoOrNull(this.viewModel.activity, this.pkgName) != null) {
            // This runs before the show checks, so every resume that gets past the first check
            // with the app installed starts a new request, including the one that first builds the
            // dialog.
            this.viewModel.loadingLiveData.setValue(Boolean.TRUE);
            this.viewModel.requestMigrateCode();
        }

        // A dialog that exists but is hidden is shown again rather than rebuilt, so observers and
        // listeners are registered only once.
        if (null != alertDialog && !alertDialog.isShowing()) {
            this.alertDialog.show();
            return;
        }

        // Inflated without a parent because the dialog takes the root view through setView.
        DownloadProgressBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.migrate_dialog, null, false);

        binding.setText(this.description);
        binding.speedText.setText(this.getString(R.string.upgrade_progress_one, this.appName));

        binding.titleText.setText(this.getString(R.string.migrate_hint, this.appName));
        // Both observers are bound to this activity's lifecycle, so LiveData stops delivering to
        // them once it is destroyed.
        MutableLiveData loadingLiveData = this.viewModel.loadingLiveData;
        if (loadingLiveData == null) {
            throw new RuntimeException("Call init before");
        }
        loadingLiveData.observe(this, new ButtonStateObserver(this, binding));
        MutableLiveData migrateCodeLiveData = this.viewModel.migrateCodeLiveData;
        if (migrateCodeLiveData == null) {
            throw new RuntimeException("Call init before");
        }
        migrateCodeLiveData.observe(this, new MigrateStateObserver(this, binding));

        binding.iconView.getViewTreeObserver().addOnGlobalLayoutListener(new androidx.appcompat.view.menu.e_2(binding, 4));

        binding.bottomLayout.setOnClickListener(new ClickActionListener(this, binding, 11));
        binding.topLayout.setOnClickListener(new ClickHandler(this, 20));

        Window window = null;
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setView(binding.getRoot());
        // Not cancelable, so back presses and outside taps don't close the dialog.
        builder.setCancelable(false);
        this.alertDialog = builder.create();
        window = this.alertDialog.getWindow();
        // Replaces the window's default background with transparent, so only what the inflated
        // layout draws is visible.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        this.alertDialog.show();
        EventTracker.trackSimpleEvent("event_upgrade_force_dialog_show");
    }
}
