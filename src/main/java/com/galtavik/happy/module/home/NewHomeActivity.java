package com.galtavik.happy.module.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.topu.livechat.R;
import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.module.api.ApiHelper;
import com.galtavik.happy.module.api.ApiProvider;
import com.galtavik.happy.module.api.RequestParams;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.util.BillingCountDownManager;
import com.galtavik.happy.module.billing.util.RewardResponseConsumer;
import com.galtavik.happy.module.dialog.ProxyHandler;
import com.galtavik.happy.module.fcm.MiNotifyActionReceiver;

import account.dialog.MigrateSuccessDialogFragment;
import app.account2.SessionManager;
import app.chat.util.ChatHelper;
import app.databinding.MainTabsBinding;
import app.dispatch3.MultiTaskHandler;
import app.maintenance.MaintenanceStatusManager;
import app.prefs.ConfigPreferences;
import app.zalrarix.ActionDispatcher;
import events.ChatEventType;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import net.garrimex.init.GarriMexSupport;

import java.util.HashMap;
import java.util.Map;

/**
 * The home screen: the tabs of HomeViewPager under the bottom navigation, double back to exit
 * (HomeBackHandler), the campaign entry (ActivityFetcher), the terms dialog, the upgrade check
 * (through loading the current user), the first-recharge countdown and a return to login on a
 * connection conflict.
 */
public class NewHomeActivity extends MiVideoChatActivity<MainTabsBinding> {
    public static final int REQUEST_CODE = 1;

    public HomeViewPager viewPager;
    public Fragment currentFragment;
    public boolean discoverEnabled = true;
    public boolean matchEnabled;
    public long lastUserInfoTime;
    public boolean personalInfoRequested;
    public boolean personalInfoLoading;
    public VCProto.GetManualPersonalInfoV2Response manualPersonalInfo;
    public Disposable userInfoDisposable;
    public boolean garriMexInitialized;
    public boolean firstTabShown;
    public boolean secondTabShown;
    public Map badges;
    /** The manager-message dialog on show, closed when the next manager message arrives. */
    public app.fragment.BaseDialogFragment liveFragment;
    public HomeBackHandler backHandler;
    public MatchRemindDialog termsDialog;
    public final ActivityFetcher activityFetcher = new ActivityFetcher();
    public final ProxyHandler blockDialogHandler = new ProxyHandler(0);

    public static void start(Context context) {
        Intent intent = new Intent(context, NewHomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static void startWithExtras(Activity activity, Bundle extras) {
        Intent intent = new Intent(activity, NewHomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_home;
    }

    @Override
    public void initViews() {
        MainTabsBinding tabs = (MainTabsBinding) binding;
        viewPager = findViewById(R.id.home_pager);
        viewPager.init();
        tabs.bottomNavigation.inflateMenu(SessionManager.isAnchor() ? R.menu.home_tabs_anchor : R.menu.home_tabs_user);
        tabs.bottomNavigation.setOnNavigationItemSelectedListener(item -> {
            selectTab(tabs.bottomNavigation.getMenuItemPosition(item));
            return true;
        });
        // Anchors get a guide to finish their profile.
        tabs.linearLayout.setVisibility(SessionManager.isAnchor() ? View.VISIBLE : View.GONE);
        tabs.linearLayout.setOnClickListener(new EditGuideClickListener(this));

        backHandler = new HomeBackHandler(this);
        addBackPressCallback(backHandler);
        activityFetcher.activity = backHandler;
        // Paid users get the campaign entry; the fetcher also follows later account changes.
        SessionManager.getInstance().fetchUserAccount(new HomeCallback(activityFetcher, backHandler, 0));

        GarriMexSupport.registerAsyncEventListener(GarriMexSupport.EVENT_INITIALIZATION, new HomeEventListener(this));
        GarriMexSupport.init(this, getString(R.string.garrimex_app_key), getString(R.string.garrimex_domain),
                getString(R.string.garrimex_app_id));

        ChatHelper.getEventsService().sourceOnMain()
                .compose(bindToLifecycle())
                .filter(new ActionDispatcher(ChatEventType.ConnectConflict, 2))
                .subscribe(event -> ApiHelper.logoutXMPP(bindUntilDestroy(), new LoginCallback(this, 1)));
        // A manager message that arrives while home is in front shows as a result dialog (NotifyManager).
        ChatHelper.getEventsService().sourceOnMain()
                .compose(bindUntilDestroy())
                .filter(new ActionDispatcher(ChatEventType.PopManagerMessageDialog, 2))
                .subscribe(new app.analytics.EventRouter(this, 16));
        MaintenanceStatusManager.getInstance().checkStatusUntil(bindUntilDestroy());
        loadUserInfo();
        // The first-recharge offer of the user signed in: the server's reward answer starts the
        // countdown that the bubble (countDownView2) shows; a tap on it opens the offer.
        BillingCountDownManager countDown = BillingCountDownManager.getInstance();
        countDown.stopCountDown();
        countDown.timerSubscription = com.bumptech.glide.g.j(ApiProvider.requestReward(RequestParams.create()),
                new RewardResponseConsumer(countDown), error -> { });

        String userName = getIntent().getStringExtra("userName");
        if (savedState == null && !TextUtils.isEmpty(userName)) {
            // Signed in through a migration: confirm it first, then go on as on any first create.
            MigrateSuccessDialogFragment dialog = new MigrateSuccessDialogFragment();
            Bundle args = new Bundle();
            args.putString("text1", userName);
            args.putString("text2", getIntent().getStringExtra("channel"));
            dialog.setArguments(args);
            dialog.clickListener = new DialogDismissClickListener(this, dialog);
            dialog.show(getSupportFragmentManager(), "MigrateSuccessDialogFragment");
        } else {
            handleFirstCreate();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        openTabsFromIntent();
        handleNotificationIntent();
    }

    @Override
    public void onResume() {
        super.onResume();
        blockDialogHandler.showBlockDialog(this);
    }

    @Override
    public void onDestroy() {
        SessionManager.getInstance().removeAccountInfoListener(activityFetcher);
        if (userInfoDisposable != null) {
            userInfoDisposable.dispose();
        }
        super.onDestroy();
    }

    /** Opens the tab the intent names and asks what the home asks on its first show. */
    public final void handleFirstCreate() {
        openTabsFromIntent();
        checkPromptsAfterTabChange();
    }

    public final void openTabsFromIntent() {
        Intent intent = getIntent();
        int first = intent.getIntExtra("first_tab_index", HomeViewPager.INDEX_DISCOVERY);
        ((MainTabsBinding) binding).bottomNavigation.setCurrentItem(first);
        selectTab(first);
        viewPager.setCurrentItem(first, intent.getIntExtra("second_tab_index", 0), intent.getIntExtra("third_tab_index", 0));
    }

    public final void selectTab(int index) {
        viewPager.selectPage(index);
        // On the discovery tab the page in front is the hot list.
        Fragment shown = viewPager.getCurrentFragment();
        if (index == HomeViewPager.INDEX_DISCOVERY && viewPager.getDiscoveryFragment().pagerFragment != null) {
            shown = viewPager.getDiscoveryFragment().pagerFragment;
        }
        currentFragment = shown;
        checkPromptsAfterTabChange();
    }

    /** The terms must be agreed first; then the profile check runs once. */
    public final void checkPromptsAfterTabChange() {
        if (!ConfigPreferences.getInstance().getBooleanValue("agreed_to_terms_of_service")) {
            // One terms dialog at a time: the first show selects a tab and checks more than once.
            if (termsDialog == null || !termsDialog.dialog.isShowing()) {
                termsDialog = new MatchRemindDialog(this);
                termsDialog.show();
            }
            return;
        }
        if (!personalInfoRequested && userInfoDisposable == null) {
            HashMap<String, String> params = new HashMap<>();
            userInfoDisposable = ApiProvider.getUserInfoV2()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorReturn(new HomeBackHandler(this))
                    .doOnNext(new MultiTaskHandler(this, params, 10))
                    .subscribe(backHandler);
        }
    }

    /** Loads the current user; its callback refreshes the profile and starts the upgrade check. */
    public final void loadUserInfo() {
        ApiHelper.requestCurrentUser(bindUntilDestroy(), new LoginCallback(this, 0));
    }

    /** A push that started the app is routed once the help center is ready, as a tap would be. */
    public final void handleNotificationIntent() {
        Intent intent = getIntent();
        if (!garriMexInitialized || intent == null || TextUtils.isEmpty(intent.getStringExtra("notify_action"))) {
            return;
        }
        Intent click = new Intent(intent).setAction("com.topu.livechat.action.notify_click");
        intent.removeExtra("notify_action");
        new MiNotifyActionReceiver().onReceive(this, click);
    }
}
