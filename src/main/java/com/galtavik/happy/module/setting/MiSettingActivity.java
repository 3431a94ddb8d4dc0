/*
 * Settings screen that builds ten menu labels into a MixedItemAdapter, sets itself as the
 * adapter's host and maps the clicked position in onMenuItemClick to an action. Labels and switch
 * cases match only by index, so the add order in initViews must stay in step with the case
 * numbers. back finishes the activity, and logOut asks for confirmation in a dialog that can't be
 * cancelled. emptyText is hidden for role 3, both at start and on each user info update.
 */
package com.galtavik.happy.module.setting;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.d_2;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.ui.coin.MixedItemAdapter;
import account.dialog.AlertDismissRunnable;
import com.galtavik.happy.module.dialog.DismissAndRunClickListener;
import com.galtavik.happy.module.home.DismissListener;
import com.galtavik.happy.module.mine.edit.MiLanguageEditActivity;
import com.galtavik.happy.module.setting.about.MiAboutUsActivity;
import com.galtavik.happy.module.setting.contact.MiContactUsActivity;
import com.galtavik.happy.module.setting.delete.DeleteAccountActivity;
import com.galtavik.happy.utility.BillingProgressDialog;
import com.galtavik.happy.utility.UIHelper;

import java.util.ArrayList;

import app.databinding.SettingBinding;

import app.analytics.EventTracker;

import app.account2.SessionManager;

import billing.BillingClient;

import org.greenrobot.greendao.e_2;

import billing.BillingHolder;

public class MiSettingActivity extends MiVideoChatActivity<SettingBinding> {

    final public static int defaultType = 0;

    @Override
    public final boolean isHomeActivity() {
        return true;
    }

    /**
     * Holds the labels in menu order, so label i is the row handled by case i in onMenuItemClick.
     */
    public final ArrayList menuItems = new ArrayList();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public final void initViews() {
        UIHelper.fixStatusBar(binding.toolbar);
        EventTracker.trackSimpleEvent("event_settings_show");
        ArrayList labels = menuItems;
        labels.add(getString(R.string.manage_sub));
        labels.add(getString(R.string.language));
        labels.add(getString(R.string.privacy_policy));
        labels.add(getString(R.string.terms_of_use));
        labels.add(getString(R.string.child_safety_policy));
        labels.add(getString(R.string.feedback));
        labels.add(getString(R.string.rate_us));
        labels.add(getString(R.string.about_us));
        labels.add(getString(R.string.blocked_list));
        labels.add(getString(R.string.account_deletion));
        MixedItemAdapter adapter = new MixedItemAdapter(4);
        binding.list.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.list.setAdapter(adapter);
        ArrayList items = adapter.items;
        // The adapter's list is cleared before the labels are copied in, so it holds exactly these
        // ten entries, and notifyDataSetChanged redraws the rows.
        items.clear();
        items.addAll(labels);
        adapter.notifyDataSetChanged();
        adapter.host = this;
        // Hands this activity to the layout; back and logOut take a View so they can serve as
        // click handlers from it.
        binding.setActivity(this);
        // Only role 3 hides emptyText here; otherwise it keeps its layout visibility until
        // onUserInfoUpdated sets it.
        if (SessionManager.getInstance().getRole() == 3) {
            binding.emptyText.setVisibility(View.GONE);
        }
    }

    /**
     * i is the clicked row's position in label order, from 0 to 9; any other value matches no case
     * and nothing happens.
     */
    public final void onMenuItemClick(int i) {
        switch (i) {
            case 0:
                // 管理订阅
                BillingHolder billingTask = new BillingHolder();
                // A new holder and client are built on every tap, from the application instance
                // and the billing_public_key string resource.
                BillingClient client = BillingClient.create(
                        MiApp.instance, MiApp.instance.getString(R.string.billing_public_key)
                );
                billingTask.client = client;
                client.listener = new e_2(billingTask, 12);
                if (billingTask.progressDialog == null) {
                    billingTask.progressDialog = new BillingProgressDialog(this);
                }
                BillingProgressDialog progressDialog = (BillingProgressDialog) billingTask.progressDialog;
                DismissListener dismissListener = new DismissListener(billingTask, 1);
                Dialog dialog = progressDialog.dialog;
                // The dismiss listener is attached only when the progress dialog has an underlying
                // Dialog; the progress dialog is shown and the client connected in either case.
                if (dialog != null) {
                    dialog.setOnDismissListener(dismissListener);
                }
                ((BillingProgressDialog) billingTask.progressDialog).showDialog(true);
                ((BillingClient) billingTask.client).connect();
                break;
            case 1:
                EventTracker.trackSimpleEvent("event_set_language_page_show");
                Intent langIntent = new Intent(this, MiLanguageEditActivity.class);
                startActivity(langIntent);
                break;
            // Rows 2 to 4 open web pages whose URLs come from string resources; rows 3 and 4 log
            // their click with the source "settings", and row 2 logs a show event.
            case 2:
                EventTracker.trackSimpleEvent("event_setting_privacy_policy_show");
                UIHelper.openUrl(this, getString(R.string.policy_url));
                break;
            case 3:
                EventTracker.trackSourceEvent("event_terms_of_service_click", "settings");
                UIHelper.openUrl(this, getResources().getString(R.string.service_url));
                break;
            case 4:
                EventTracker.trackSourceEvent("event_child_safety_click", "settings");
                UIHelper.openUrl(this, getResources().getString(R.string.child_safety_policy_url));
                break;
            case 5:
                EventTracker.trackSimpleEvent("event_setting_click_feedback");
                Intent intent = new Intent(this, MiContactUsActivity.class);
                startActivity(intent);
                break;
            case 6:
                EventTracker.trackSimpleEvent("event_setting_click_rate");
                // The store page is reached through a market: URI rather than a web link.
                UIHelper.goToGpPlayStore(this, Uri.parse("market://details?id=com.example.app"));
                break;
            case 7:
                startActivity(new Intent(this, MiAboutUsActivity.class));
                break;
            case 8:
                startActivity(new Intent(this, MiBlackListActivity.class));
                break;
            case 9:
                startActivity(new Intent(this, DeleteAccountActivity.class));
                break;
        }
    }

    public void back(View view) {
        finish();
    }

    /**
     * Shows the logout reminder layout in an AlertDialog. The no button gets a listener built from
     * the dialog and the cancel action, and the yes button one built from the dialog and the
     * confirm action. setCancelable(false) stops back-press and outside-touch dismissal, so a
     * button must be chosen.
     */
    public void logOut(View view) {
        d_2 confirmAction = new d_2(this, 26);
        androidx.emoji2.text.n_2 cancelAction = new androidx.emoji2.text.n_2(4);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The view is inflated with a null parent because the dialog takes it through setView.
        View logoutView = LayoutInflater.from(this).inflate(R.layout.dialog_logout_reminder, null);
        builder.setView(logoutView);
        AlertDialog logoutDialog = builder.create();
        logoutView.findViewById(R.id.no).setOnClickListener(new AlertDismissRunnable(logoutDialog, cancelAction));
        logoutView.findViewById(R.id.yes).setOnClickListener(new DismissAndRunClickListener(logoutDialog, confirmAction));
        logoutDialog.setCancelable(false);
        logoutDialog.show();
    }

    @Override
    public final void onUserInfoUpdated(VCProto.UserInfo userInfo) {
        // Null user info leaves emptyText as it is; role 3 hides it and any other role shows it.
        if (userInfo != null) {
            if (userInfo.role == 3) {
                binding.emptyText.setVisibility(View.GONE);
            } else {
                binding.emptyText.setVisibility(View.VISIBLE);
            }
        }
    }
}
