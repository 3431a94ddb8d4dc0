/*
 * Routes the outcome of many different API requests back to the screen that made them. Each
 * instance pairs a target object with an integer type, and both onSuccess and onFail switch on
 * that type. Each branch casts the target to the one class it expects and updates it. Branches
 * cover sign-out and account deletion, follower and following pages, profile counts, the game
 * center, the block list, sign-in from the login and splash screens, and a pass-through to a
 * wrapped callback. Type and target are fixed at construction, so a handler must be built with the
 * target class its type expects, or the branch's cast throws ClassCastException. Any type outside
 * 0 to 10 is handled as the splash case.
 */
package com.galtavik.happy.module.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.model.FollowListInfo;
import com.galtavik.happy.model.VipUser;
import com.galtavik.happy.module.api.ApiCallback;
import com.galtavik.happy.module.api.ApiProvider;
import com.galtavik.happy.module.api.RequestParams;
import com.galtavik.happy.module.game.MiGameActivity;
import com.galtavik.happy.module.home.NewHomeActivity;
import com.galtavik.happy.module.login.MiLoginActivity;
import com.galtavik.happy.module.mine.FollowerCoinsCallback;
import com.galtavik.happy.module.mine.FollowingRetainCallback;
import com.galtavik.happy.module.mine.MiFollowerActivity;
import com.galtavik.happy.module.mine.MiFollowingActivity;
import com.galtavik.happy.module.mine.MineFragment;
import com.galtavik.happy.module.notify.NotifyManager;
import com.galtavik.happy.module.setting.MiBlackListActivity;
import com.galtavik.happy.module.setting.MiSettingActivity;
import com.galtavik.happy.module.splash.MiSplashActivity;
import com.galtavik.happy.random.MiQcHomeActivity;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.LocaleManager;
import com.galtavik.happy.utility.UIHelper;

import app.analytics.EventTracker;
import app.profile.ApiResultCallback;
import app.common.constants.AppConstants;
import app.databinding.WebPageBinding2;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import deleteaccount.DeleteAccountFragment;
import app.gamecenter.GameCenterFragment;
import app.gamecenter.StartGameTask;
import app.gamecenter.GameState;
import app.greet.AutoGreetRequester;
import account.dialog.LoginGreetCallback;
import app.maintenance.MaintenanceStatusManager;
import app.analytics.params.EventParams;
import app.prefs.ConfigPreferences;
import com.bumptech.glide.request.RequestOptions;
import app.account2.SessionManager;
import app.splash.SplashNavigator;
import co.weldania.core.types.FollowCount;

public final class ApiResultHandler implements ApiCallback {
    /**
     * Selects the branch in both callbacks. Values 0 to 10 have their own cases, and every other
     * value falls to the default, which expects a MiSplashActivity target.
     */
    public final int type;
    /**
     * The object the chosen branch casts and updates. For type 5 it is a StartGameTask whose
     * fragment is a GameCenterFragment. For type 8 it is an ApiResultCallback whose own target is
     * an ApiCallback.
     */
    public final Object target;

    public ApiResultHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * The result is cast per branch: FollowListInfo for 1 and 2, FollowCount for 3, GameState for
     * 4, a Pair of token and server for 5, and a List for 6. Every other type ignores it.
     */
    @Override
    public final void onSuccess(Object result) {
        switch (type) {
            case 0: {
                // ManagerMessageSuccessDialog holds this context only in a field set by
                // newInstance, so it must have been set there for the login screen to start.
                android.content.Context context = ((ResignInClickListener) target).dialog.context;
                // Sign-out order: notifications are cancelled, the sign-out is tracked as
                // successful, the session is cleared, then the login screen opens in a new task
                // with this dialog named as the source.
                NotifyManager.cancelAllNotifications();
                EventTracker.trackResultEvent("event_signout_result", true);
                SessionManager.getInstance().clear();
                MiLoginActivity.startLoginNewTask(context, "manager_message_dialog");
                break;
            }
            case 1: {
                FollowListInfo followListInfo = (FollowListInfo) result;
                // Non-anchor accounts show the page as received. Anchor accounts first send a
                // second account-service request for the listed users, and FollowerCoinsCallback,
                // given the list and page info, receives that request's result.
                if (!SessionManager.isAnchor()) {
                    MiFollowerActivity.loadFollowers((MiFollowerActivity) target, followListInfo);
                    return;
                }
                java.util.List<VipUser> list = followListInfo.getList();
                // Holds one entity ID per listed user, in list order: a page of three users gives
                // a jids array of length three. An empty page still sends the request, with an
                // empty array.
                java.lang.String[] jids = new java.lang.String[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    jids[i] = list.get(i).getUser().getEntityID();
                }
                MiFollowerActivity activity = (MiFollowerActivity) target;
                RequestParams params = RequestParams.create().put("targetJid", jids).put("action", AppConstants.RESULT_RETRY);
                // The request is bound to the activity until it is destroyed, and the callback is
                // registered with the activity through addApiCallback before the request starts.
                LifecycleTransformer request = activity.bindUntilDestroy();
                FollowerCoinsCallback callback = new FollowerCoinsCallback(this, list, followListInfo);
                activity.addApiCallback(callback);
                ApiProvider.requestAccountService(request, params, callback);
                break;
            }
            case 2: {
                FollowListInfo followListInfo2 = (FollowListInfo) result;
                // Same flow as type 1 for the following screen, with FollowingRetainCallback
                // receiving the second request's result.
                if (!SessionManager.isAnchor()) {
                    MiFollowingActivity.loadFollowing((MiFollowingActivity) target, followListInfo2);
                    return;
                }
                java.util.List<VipUser> list2 = followListInfo2.getList();
                java.lang.String[] jids2 = new java.lang.String[list2.size()];
                for (int index = 0; index < list2.size(); index++) {
                    jids2[index] = list2.get(index).getUser().getEntityID();
                }
                MiFollowingActivity activity2 = (MiFollowingActivity) target;
                RequestParams params2 = RequestParams.create().put("targetJid", jids2).put("action", AppConstants.RESULT_RETRY);
                LifecycleTransformer request2 = activity2.bindUntilDestroy();
                FollowingRetainCallback callback2 = new FollowingRetainCallback(this, list2, followListInfo2);
                activity2.addApiCallback(callback2);
                ApiProvider.requestAccountService(request2, params2, callback2);
                break;
            }
            case 3: {
                // The following count is shown as the source, the followers count as the title.
                FollowCount vipInfo = (FollowCount) result;
                ((MineFragment) target).pageSource = String.valueOf(vipInfo.following);
                ((MineFragment) target).pageTitle = String.valueOf(vipInfo.followers);
                ((MineFragment) target).binding.headerInclude.infoFirst.setText(((MineFragment) target).pageSource);
                ((MineFragment) target).binding.headerInclude.nameView.setText(((MineFragment) target).pageTitle);
                break;
            }
            case 4: {
                ((GameCenterFragment) target).gameState = (GameState) result;
                // The game state is stored even when the host activity is gone. The avatar load
                // and reloadGame run only while getHostActivity returns non-null.
                FragmentActivity fragmentActivity = ((GameCenterFragment) target).getHostActivity();
                if (fragmentActivity != null) {
                    // The avatar loads only when both the state and its avatarUrl are non-null,
                    // but reloadGame below runs either way.
                    if (((GameCenterFragment) target).gameState != null && ((GameCenterFragment) target).gameState.avatarUrl != null) {
                        // Hardware bitmaps are turned off for this load through Glide's
                        // Downsampler option, and the image is delivered to an ImageLoadTarget
                        // built from this handler.
                        com.bumptech.glide.RequestBuilder loadRequest = com.bumptech.glide.Glide.with(fragmentActivity)
                                .load(((GameCenterFragment) target).gameState.avatarUrl)
                                .apply(AppUtils.getAvatarOptions())
                                .apply(new RequestOptions()
                                        .set(Downsampler.ALLOW_HARDWARE_CONFIG, Boolean.FALSE));
                        loadRequest.into(new ImageLoadTarget(this, 5));
                    }
                    ((GameCenterFragment) target).reloadGame();
                    break;
                }
                break;
            }
            case 5: {
                // The Pair carries the game token in first and the server in second.
                Pair<String, String> pair = (Pair<String, String>) result;
                StartGameTask gameLaunchCallback = (StartGameTask) target;
                ViewDataBinding binding = ((GameCenterFragment) gameLaunchCallback.fragment).binding;
                // Any pull-to-refresh spinner on the fragment stops first, whatever happens next.
                if (binding != null && ((WebPageBinding2) binding).refresh.isRefreshing()) {
                    ((WebPageBinding2) ((GameCenterFragment) gameLaunchCallback.fragment).binding).refresh.setRefreshing(false);
                }
                // gameState and its account are dereferenced here, so both must be non-null on the
                // fragment before this result arrives. Type 4 is the branch that stores gameState.
                String first = pair.first;
                ((GameCenterFragment) gameLaunchCallback.fragment).gameState.account.setToken(pair.first);
                ((GameCenterFragment) gameLaunchCallback.fragment).gameState.account.setServer(pair.second);
                ((GameCenterFragment) gameLaunchCallback.fragment).gameState.title = gameLaunchCallback.gameTitle;
                GameCenterFragment gameCenterFragment = (GameCenterFragment) gameLaunchCallback.fragment;
                String targetUrl = (String) gameLaunchCallback.targetUrl;
                String title = (String) gameLaunchCallback.pageTitle;
                boolean portrait = gameLaunchCallback.portrait;
                // Without a host activity, the token and server are kept but no game screen opens.
                FragmentActivity hostActivity = gameCenterFragment.getHostActivity();
                if (hostActivity != null) {
                    com.google.protobuf.a_2.s("game_value", gameCenterFragment.gameState.title, "event_club_entrance_click");
                    // pendingRefresh is raised on the fragment just before the game screen is
                    // launched.
                    gameCenterFragment.pendingRefresh = true;
                    // MiGameActivity receives the URL and, when an account exists, the account's
                    // token, language, jid and server. It also receives the game title, the
                    // orientation choice and the page title.
                    Intent intent = new Intent(hostActivity, MiGameActivity.class);
                    intent.putExtra("target_url", targetUrl);
                    if (gameCenterFragment.gameState != null && gameCenterFragment.gameState.account != null) {
                        intent.putExtra("game_token", gameCenterFragment.gameState.account.getToken());
                        intent.putExtra("language", gameCenterFragment.gameState.account.getLanguage());
                        intent.putExtra("jid", gameCenterFragment.gameState.account.getJid());
                        intent.putExtra("server", gameCenterFragment.gameState.account.getServer());
                    }
                    intent.putExtra("name", gameCenterFragment.gameState.title);
                    intent.putExtra("screen_orientation_portrait", portrait);
                    intent.putExtra("title", title);
                    intent.addFlags(536870912);
                    gameCenterFragment.startActivity(intent);
                    break;
                }
                break;
            }
            case 6: {
                MiBlackListActivity blackListActivity = (MiBlackListActivity) target;
                int defaultType = MiBlackListActivity.defaultType;
                // The result goes to the list as is. A null result reaches setData unchanged, the
                // same value onFail passes for this type.
                blackListActivity.binding.listView.setData((java.util.List) result);
                break;
            }
            case 7: {
                // Settings sign-out: the loading indicator is dismissed before the session is
                // cleared and the login screen opens. login_channel is reset to visitor
                // afterwards.
                NotifyManager.cancelAllNotifications();
                EventTracker.trackResultEvent("event_signout_result", true);
                MiSettingActivity miSettingActivity = (MiSettingActivity) ((androidx.activity.d_2) target).b;
                miSettingActivity.dismissLoading();
                SessionManager.getInstance().clear();
                MiLoginActivity.startLoginNewTask(miSettingActivity, "signout");
                ConfigPreferences.getInstance().putStringValue("login_channel", "visitor");
                break;
            }
            // Pass-through: the wrapped ApiResultCallback's own target is told of success with a
            // null result. onFail does the same, so the inner callback sees success whatever the
            // outcome.
            case 8: {
                ((ApiCallback) ((ApiResultCallback) target).target).onSuccess(null);
                break;
            }
            case 9: {
                MiLoginActivity loginActivity = (MiLoginActivity) target;
                // Notifications are cancelled and the spinner dismissed before one of the three
                // exits below is taken.
                NotifyManager.cancelAllNotifications();
                loginActivity.dismissLoading();
                // Three exits. A migrating sign-in goes to home. Role 101 goes to MiQcHomeActivity.
                // Everyone else requests the auto greet first, and LoginGreetCallback handles what
                // follows.
                if (loginActivity.migrating) {
                    loginActivity.dismissLoading();
                    java.lang.String userName = loginActivity.userName;
                    String channel = loginActivity.loginChannel;
                    int requestCode = NewHomeActivity.REQUEST_CODE;
                    Intent homeIntent = new Intent(loginActivity, NewHomeActivity.class);
                    // 32768 is Intent.FLAG_ACTIVITY_CLEAR_TASK, 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
                    homeIntent.addFlags(32768 | 268435456);
                    // The home screen receives the user name and login channel kept on the login
                    // activity.
                    homeIntent.putExtra("userName", userName);
                    homeIntent.putExtra("channel", channel);
                    loginActivity.startActivity(homeIntent);
                } else if (SessionManager.getInstance().getRole() == 101) {
                    int defaultTab = MiQcHomeActivity.DEFAULT_TAB;
                    Intent qcIntent = new Intent(loginActivity, MiQcHomeActivity.class);
                    qcIntent.addFlags(32768 | 268435456);
                    loginActivity.startActivity(qcIntent);
                } else {
                    // The greet request uses the current locale's language code and is bound to
                    // the login activity's lifecycle.
                    AutoGreetRequester.requestGreet(loginActivity.bindUntilDestroy(), LocaleManager.getInstance().getCurrentLocale().getLanguage(), new LoginGreetCallback(loginActivity));
                }
                // Tracked and stored for all three exits, including the greet path, whose
                // navigation happens later in LoginGreetCallback.
                EventTracker.trackSigninSuccess(loginActivity.loginChannel);
                ConfigPreferences.getInstance().putStringValue("login_channel", loginActivity.loginChannel);
                break;
            }
            case 10: {
                // Account deletion succeeded. The loading view is hidden and a success result
                // event is sent, then notifications, session and login channel are reset as in
                // sign-out.
                DeleteAccountFragment deleteAccountFragment = (DeleteAccountFragment) target;
                deleteAccountFragment.hideLoading();
                EventParams eventParams = EventTracker.createBaseParams();
                eventParams.put("result", "success");
                EventTracker.sendEvent("event_account_deletion_report_result", eventParams);
                NotifyManager.cancelAllNotifications();
                SessionManager.getInstance().clear();
                ConfigPreferences.getInstance().putStringValue("login_channel", "visitor");
                // The login screen opens only while the fragment is attached to an activity.
                // Otherwise the session is still cleared but nothing navigates.
                if (deleteAccountFragment.getActivity() != null) {
                    MiLoginActivity.startLoginNewTask(deleteAccountFragment.getActivity(), "signout");
                    break;
                }
                break;
            }
            default: {
                // Splash sign-in result. migrationCallback is cleared on entry and again on exit.
                MiSplashActivity miSplashActivity = (MiSplashActivity) target;
                miSplashActivity.migrationCallback = null;
                if (miSplashActivity.migrating) {
                    // Extras that launched the splash are carried over first, then userName and
                    // channel are put after them. Those two keys therefore override any same-named
                    // extras.
                    Bundle extras = miSplashActivity.getIntent() == null ? null : miSplashActivity.getIntent().getExtras();
                    String userName = miSplashActivity.userName;
                    String channel = miSplashActivity.channel;
                    Intent homeIntent = new Intent(miSplashActivity, NewHomeActivity.class);
                    homeIntent.addFlags(32768 | 268435456);
                    if (extras != null) {
                        homeIntent.putExtras(extras);
                    }
                    homeIntent.putExtra("userName", userName);
                    homeIntent.putExtra("channel", channel);
                    miSplashActivity.startActivity(homeIntent);
                    miSplashActivity.finish();
                } else if (SessionManager.getInstance().getRole() == 101) {
                    int defaultTab = MiQcHomeActivity.DEFAULT_TAB;
                    Intent qcIntent = new Intent(miSplashActivity, MiQcHomeActivity.class);
                    // Only 32768 is added here, without the 268435456 used by the other home
                    // intents.
                    qcIntent.addFlags(32768);
                    miSplashActivity.startActivity(qcIntent);
                    // The migrating and role 101 branches finish the splash here.
                    miSplashActivity.finish();
                } else {
                    // The splash is not finished in this branch; SplashNavigator receives the
                    // greet result.
                    AutoGreetRequester.requestGreet(miSplashActivity.bindUntilDestroy(), LocaleManager.getInstance().getCurrentLocale().getLanguage(), new SplashNavigator(miSplashActivity));
                }
                // The sign-in is tracked against login_channel as read back from
                // ConfigPreferences, not a field of the splash activity.
                EventTracker.trackSigninSuccess(ConfigPreferences.getInstance().getStringValue("login_channel"));
                miSplashActivity.migrationCallback = null;
                break;
            }
        }
    }

    /**
     * Failure handling follows the same type split as onSuccess. The error text is used only by
     * type 9 and the default, for tracking.
     */
    @Override
    public final void onFail(String error) {
        switch (type) {
            // Types 0 and 3 ignore failures.
            case 0:
            case 3:
                break;
            case 1: {
                MiFollowerActivity followerActivity = (MiFollowerActivity) target;
                int initialPage = MiFollowerActivity.INITIAL_PAGE;
                // Load-more is switched off on any failure. With lastCursor at -1 the list is set
                // to null; otherwise null is appended to the data already shown.
                followerActivity.binding.listView.setLoadMoreEnabled(false);
                if (followerActivity.lastCursor == -1) {
                    followerActivity.binding.listView.setData(null);
                    return;
                } else {
                    followerActivity.binding.listView.addData(null);
                    return;
                }
            }
            case 2: {
                MiFollowingActivity followingActivity = (MiFollowingActivity) target;
                int initialPage = MiFollowingActivity.INITIAL_PAGE;
                // Same handling as type 1, for the following list.
                followingActivity.binding.listView.setLoadMoreEnabled(false);
                if (followingActivity.lastCursor == -1) {
                    followingActivity.binding.listView.setData(null);
                    return;
                } else {
                    followingActivity.binding.listView.addData(null);
                    return;
                }
            }
            case 4: {
                GameCenterFragment gameCenterFragment = (GameCenterFragment) target;
                // Only the refresh spinner is stopped; gameState is left as it was.
                if (gameCenterFragment.binding != null && ((WebPageBinding2) gameCenterFragment.binding).refresh.isRefreshing()) {
                    ((WebPageBinding2) gameCenterFragment.binding).refresh.setRefreshing(false);
                    return;
                }
                return;
            }
            case 5: {
                StartGameTask gameLaunchCallback = (StartGameTask) target;
                ViewDataBinding binding = ((GameCenterFragment) gameLaunchCallback.fragment).binding;
                if (binding != null && ((WebPageBinding2) binding).refresh.isRefreshing()) {
                    ((WebPageBinding2) ((GameCenterFragment) gameLaunchCallback.fragment).binding).refresh.setRefreshing(false);
                }
                // The toast uses the application context from MiApp.instance rather than the
                // fragment's.
                Toast.makeText(MiApp.instance, R.string.load_failed, Toast.LENGTH_SHORT).show();
                return;
            }
            case 6: {
                MiBlackListActivity blackListActivity = (MiBlackListActivity) target;
                int defaultType = MiBlackListActivity.defaultType;
                // A failed load sets the list's data to null.
                blackListActivity.binding.listView.setData(null);
                return;
            }
            case 7: {
                // The failed sign-out is tracked, the spinner dismissed and a log-out failure
                // toast shown. The session is left in place.
                EventTracker.trackResultEvent("event_signout_result", false);
                ((MiSettingActivity) ((androidx.activity.d_2) target).b).dismissLoading();
                UIHelper.showToast(((MiSettingActivity) ((androidx.activity.d_2) target).b).getString(R.string.log_out_failed));
                return;
            }
            // Same as on success: the inner callback is told of success with null.
            case 8: {
                ((ApiCallback) ((ApiResultCallback) target).target).onSuccess(null);
                return;
            }
            case 9: {
                MiLoginActivity miLoginActivity = (MiLoginActivity) target;
                miLoginActivity.dismissLoading();
                // A migrating sign-in shows the retry dialog, with a Facebook-specific message
                // when loginChannel is facebook. Other sign-ins show a password message for the
                // account channel and a generic message otherwise.
                if (miLoginActivity.migrating) {
                    miLoginActivity.showRetryDialog();
                    if ("facebook".equals(miLoginActivity.loginChannel)) {
                        UIHelper.showToast(miLoginActivity.getString(R.string.facebook_login_fail));
                    } else {
                        UIHelper.showToast(miLoginActivity.getString(R.string.sign_in_failed));
                    }
                } else {
                    if ("account".equals(miLoginActivity.loginChannel)) {
                        UIHelper.showToast(miLoginActivity.getString(R.string.password_login_fail));
                    } else {
                        UIHelper.showToast(miLoginActivity.getString(R.string.sign_in_failed));
                    }
                    // The maintenance status is checked only when this was not a migrating sign-in.
                    MaintenanceStatusManager.getInstance().checkStatus();
                }
                // The failure is tracked with the channel and the error text on both paths.
                EventTracker.trackSigninFailed(miLoginActivity.loginChannel, error);
                return;
            }
            case 10: {
                com.google.protobuf.a_2.s("result", "fail", "event_account_deletion_report_result");
                // The loading view is hidden and the log-out failure string is shown as a toast.
                DeleteAccountFragment deleteAccountFragment = (DeleteAccountFragment) target;
                deleteAccountFragment.hideLoading();
                UIHelper.showToast(deleteAccountFragment.getString(R.string.log_out_failed));
                return;
            }
            default: {
                // Splash failure: a migrating launch reopens login with migrateJson, and any other
                // launch opens the plain login with visitor_register_failed as the source. Both
                // then check maintenance status and finish the splash.
                EventTracker.trackSigninFailed(ConfigPreferences.getInstance().getStringValue("login_channel"), error);
                MiSplashActivity miSplashActivity = (MiSplashActivity) target;
                if (miSplashActivity.migrating) {
                    MiLoginActivity.startMigrateLogin(miSplashActivity, miSplashActivity.migrateJson);
                } else {
                    MiLoginActivity.startLogin(miSplashActivity, "visitor_register_failed", false);
                }
                MaintenanceStatusManager.getInstance().checkStatus();
                miSplashActivity.finish();
                miSplashActivity.migrationCallback = null;
                return;
            }
        }
    }
}
