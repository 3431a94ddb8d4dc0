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
import androidx.lifecycle.a0_2;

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

import viewmodel.ViewModelHelper;

public class MiMigrateDialogActivity extends AppCompatActivity {
    public String pkgName;
    public String scheme;
    public String appName;
    public String description;
    public String downUrl;

    public AlertDialog alertDialog;

    public MigrateViewModel viewModel;

    @Override
    public final void attachBaseContext(Context newBase) {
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
        if (null == intent) {
            this.finish();
            return;
        }
        viewModel = (MigrateViewModel) new ViewModelHelper(this).get(MigrateViewModel.class);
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
        if (null != alertDialog && alertDialog.isShowing())
            return;
        // The target app is already installed: fetch the migrate code right away
        if (AppUtils.getPackageInfo(this.viewModel.context, this.pkgName) != null) {
            this.viewModel.loadingLiveData.l(Boolean.TRUE);
            this.viewModel.loadMigrateCode();
        }

        if (null != alertDialog && !alertDialog.isShowing()) {
            this.alertDialog.show();
            return;
        }

        DownloadProgressBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.migrate_dialog, null, false);

        binding.setText(this.description);
        binding.speedText.setText(this.getString(R.string.upgrade_progress_one, this.appName));

        binding.titleText.setText(this.getString(R.string.migrate_hint, this.appName));
        a0_2 loadingLiveData = this.viewModel.loadingLiveData;
        if (loadingLiveData == null) {
            throw new RuntimeException("Call init before");
        }
        loadingLiveData.e(this, new ButtonStateObserver(this, binding));
        a0_2 migrateCodeLiveData = this.viewModel.migrateCodeLiveData;
        if (migrateCodeLiveData == null) {
            throw new RuntimeException("Call init before");
        }
        migrateCodeLiveData.e(this, new MigrateStateObserver(this, binding));

        binding.iconView.getViewTreeObserver().addOnGlobalLayoutListener(new androidx.appcompat.view.menu.e_2(binding, 4));

        binding.bottomLayout.setOnClickListener(new ClickActionListener(this, binding, 11));
        binding.topLayout.setOnClickListener(new ClickHandler(this, 20));

        Window window = null;
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setView(binding.getRoot());
        builder.P.k = false;
        this.alertDialog = builder.create();
        window = this.alertDialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        this.alertDialog.show();
        EventTracker.trackSimpleEvent("event_upgrade_force_dialog_show");
    }
}
