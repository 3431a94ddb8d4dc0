/*
 * Drives the current user's profile page. It loads the current user, follow count and user info on
 * first view, on every resume and whenever the page becomes visible, and fills the header,
 * balance, VIP and prime indicators from session data. UserFetchCallback sets userProfile and
 * clears the loading flag, then replays main info and account info into updateMainInfo and
 * updateAccountView. The fragment also listens to SessionManager account and main-info changes, a
 * local follow-status broadcast and filtered app events. Each of these registrations made in
 * initViews is undone in onDestroyView.
 */
package com.galtavik.happy.module.mine;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.mediarouter.media.p0_2;

import app.account2.AccountInfoListener;
import app.account2.AccountUtils;
import app.account2.MainInfoListener;
import app.account2.SessionManager;
import app.account2.UserInfoListener;
import app.databinding.MineProfileBinding;
import app.dispatch.DispatchTask;
import events.AppEvents;
import app.fragment.BaseBindingFragment;
import lambdas.EventFilter;
import app.lifecycle2.BillingEntryHolder;
import mappers.EventMapper;
import app.prefs.ConfigPreferences;
import app.dispatch3.MultiTaskHandler;

import com.topu.livechat.R;
import com.galtavik.happy.model.UserProfile;
import com.galtavik.happy.module.api.ApiHelper;
import com.galtavik.happy.module.api.ApiProvider;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.dialog.ApiResultHandler;
import com.galtavik.happy.utility.DateTimeUtils;
import com.galtavik.happy.utility.TaskDispatcher;
import com.galtavik.happy.utility.UIHelper;

import com.trello.rxlifecycle2.LifecycleTransformer;
import java.util.HashMap;

public class MineFragment extends BaseBindingFragment<MineProfileBinding>
        implements BillingEntryHolder, AccountInfoListener, MainInfoListener, UserInfoListener {

    /**
     * Set by loadData and cleared by UserFetchCallback on success or failure. While it is true,
     * loadData does nothing, and that includes the follow-count and user-info requests.
     */
    public boolean loading;
    /**
     * Null until UserFetchCallback succeeds, and both updateMainInfo and the jid long-click depend
     * on it.
     */
    public UserProfile userProfile;
    public VCProto.GetManualPersonalInfoV2Response personalInfo;

    public BroadcastReceiver accountReceiver;

    public String pageSource = "";
    public String pageTitle = "";

    /**
     * True when main info has a non-empty payment history URL. It decides whether the
     * payment-history entry and its one-time guide are shown.
     */
    public boolean hasPaymentHistory = false;

    public io.reactivex.disposables.Disposable disposable;

    private io.reactivex.disposables.Disposable eventDisposable;

    /**
     * Mode 0 copies the user's jid. UserFetchCallback attaches it only after userProfile is set.
     */
    public final MineLongClickListener longClickListener = new MineLongClickListener(this, 0);


    @Override
    public final boolean shouldShowLoading() {
        // Anchors get no loading indicator, and every other account does.
        return !SessionManager.isAnchor();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public final void initViews() {
        VCProto.MainInfoResponse mainInfoResponse = SessionManager.getInstance().getMainInfo();
        // Read once here from the session's cached main info. Later main-info updates only re-run
        // updateGuideVisibility and do not change this value.
        hasPaymentHistory = mainInfoResponse != null && !TextUtils.isEmpty(mainInfoResponse.paymentHistoryUrl);

        // Posted so the task runs on the UI thread after initViews returns, not inside it.
        binding.scrollView.post(new DispatchTask(this, 22));

        VCProto.UserInfo profile = SessionManager.getInstance().getUserInfo();
        binding.headerInclude.infoFourth.setVisibility(profile == null || profile.role == 3 ? View.VISIBLE : View.GONE);

        accountReceiver = new MiMineViewerFragment$4(this);
        androidx.localbroadcastmanager.content.LocalBroadcastManager broadcastManager = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter("com.topu.livechat.ACTION_FOLLOW_STATUS_CHANGE");
        // Registered with the activity's local broadcast manager, and onDestroyView unregisters
        // this same receiver.
        broadcastManager.registerReceiver(accountReceiver, intentFilter);

        SessionManager.getInstance().addAccountInfoListener(this);
        SessionManager.getInstance().addMainInfoListener(this);

        loadData();
        // Runs after loadData and uses the hasPaymentHistory value computed above.
        updateGuideVisibility();

        // Subscribe to app events and hand matching ones to the dispatcher
        TaskDispatcher dispatcher = new TaskDispatcher(this, 20);
        io.reactivex.subjects.Subject events = AppEvents.subject;
        io.reactivex.Observable filtered = events.filter(new EventFilter(2));
        // Filtering and mapping run on the io scheduler, and the dispatcher gets results on the
        // main thread, so it may touch views.
        io.reactivex.Observable mapped = filtered.map(new EventMapper(2)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        // No error consumer is given, so errors go to RxJava's global error handler. The
        // disposable is released in onDestroyView.
        eventDisposable = mapped.hide().subscribe(dispatcher, io.reactivex.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.internal.functions.Functions.EMPTY_ACTION);
    }

    @Override
    public final void onChange(VCProto.AccountInfo accountInfo) {
        updateAccountView(accountInfo);
    }

    @Override
    public final void onMainInfoUpdated(VCProto.MainInfoResponse mainInfoResponse) {
        // updateMainInfo returns early while userProfile is null, so updates that arrive before
        // the first user fetch are dropped until UserFetchCallback replays the cached main info.
        updateMainInfo(mainInfoResponse);
        updateGuideVisibility();
    }

    @Override
    public final void onUserInfoUpdated(VCProto.UserInfo userInfo) {}

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        androidx.localbroadcastmanager.content.LocalBroadcastManager broadcastManager = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getActivity());
        BroadcastReceiver receiver = accountReceiver;
        if (receiver != null) {
            broadcastManager.unregisterReceiver(receiver);
        }
        SessionManager.getInstance().removeMainInfoListener(this);
        SessionManager.getInstance().removeAccountInfoListener(this);
        UIHelper.dispose(eventDisposable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the page comes back to the foreground. The loading flag absorbs a call
        // that overlaps one already running.
        loadData();
    }

    /**
     * Example: with a payment history URL and has_show_pay_history_guide still false, the divider,
     * entry and guide label are shown and a scroll event is set. Once the preference is true, only
     * the guide label is hidden.
     */
    public final void updateGuideVisibility() {
        if (hasPaymentHistory) {
            binding.dividerView.setVisibility(View.VISIBLE);
            binding.emailItem.setVisibility(View.VISIBLE);
        } else {
            binding.dividerView.setVisibility(View.GONE);
            binding.emailItem.setVisibility(View.GONE);
            binding.idText.setVisibility(View.GONE);
        }

        if (hasPaymentHistory && !ConfigPreferences.getInstance().getBooleanValue("has_show_pay_history_guide")) {
            binding.idText.setVisibility(View.VISIBLE);
            binding.scrollView.setEvent(new p0_2(this, 26));
        } else {
            binding.idText.setVisibility(View.GONE);
        }
    }

    public final void loadData() {
        if (loading) {
            return;
        }
        loading = true;
        LifecycleTransformer request = getApiRequest();
        UserFetchCallback callback = new UserFetchCallback(this);
        addApiCallback(callback);
        ApiHelper.requestCurrentUserFromServer(request, callback);
        // Not gated on the current-user response: user info is requested right away, alongside it.
        loadUserInfo();

        LifecycleTransformer request2 = getApiRequest();
        ApiResultHandler callback2 = new ApiResultHandler(this, 3);
        addApiCallback(callback2);
        ApiHelper.requestFollowCount(request2, callback2);

        // Applied straight from preferences here, and updateMainInfo applies it again later.
        updateSightVisibility();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // binding is null before the views exist, so a visibility change then loads nothing and
        // initViews does the loading instead.
        if (isVisibleToUser && binding != null) {
            loadData();
        }
    }

    public final void loadUserInfo() {
        // Any earlier user-info subscription is disposed first, so a repeated call does not leave
        // the previous one running. Each call gets a fresh map.
        UIHelper.dispose(disposable);
        HashMap<String, Object> map = new HashMap<>();
        disposable = com.bumptech.glide.g.j(ApiProvider.getUserInfoV2(),
                new MultiTaskHandler(this, map, 12),
                new p0_2(map, 27));
    }

    public final void updateAccountView(VCProto.AccountInfo account) {
        if (account == null) {
            return;
        }
        // The prime icon needs both the session's prime feature switch and prime membership.
        // Example: feature on but not a member gives GONE.
        boolean hasPrime = SessionManager.getInstance().isPrimeFeaturesEnabled();
        if (hasPrime) {
            hasPrime = AccountUtils.getInstance().isPrimeMember();
        }
        binding.headerInclude.iconSecond.setVisibility(hasPrime ? View.VISIBLE : View.GONE);

        binding.headerInclude.infoSecond.setText(getString(R.string.user_id, account.id));

        VCProto.UserAccount userAccount = account.userAccount;
        // Without a user account only the prime icon and ID line are updated. Level, VIP and
        // balance keep their previous values.
        if (userAccount == null) {
            return;
        }

        long daymond = userAccount.tycoonValue;
        binding.headerInclude.levelView.setText(String.valueOf(daymond));

        boolean vipTag = userAccount.isVip;
        binding.headerInclude.iconThird.setVisibility(vipTag ? View.VISIBLE : View.GONE);

        binding.nameText.setText(getString(R.string.mine_coins_number,
                                           String.valueOf(userAccount.gemsBalance)));

        // The VIP flag picks both the third header icon and the already-VIP or become-VIP label.
        binding.levelText.setText(vipTag ? R.string.mine_already_vip : R.string.mine_become_vip);
    }

    public final void updateMainInfo(VCProto.MainInfoResponse mainInfo) {
        if (mainInfo == null) {
            return;
        }
        if (userProfile == null) {
            return;
        }
        // An age of 0 hides the age view; any other value is shown as a number.
        int age = DateTimeUtils.getAge(mainInfo.serverTime, userProfile.getBirthday());
        TextView tv = binding.headerInclude.ageView;
        if (age == 0) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
            tv.setText(String.valueOf(age));
        }

        boolean hasPrime = SessionManager.getInstance().isPrimeFeaturesEnabled();

        // Both views follow the prime feature switch alone, not membership.
        binding.phoneItem.setVisibility(hasPrime ? View.VISIBLE : View.GONE);
        binding.cornerView.setVisibility(hasPrime ? View.VISIBLE : View.GONE);

        updateSightVisibility();
    }

    public final void updateSightVisibility() {
        // When enable_sight is true the settings item and its spacer are hidden; otherwise both
        // are shown.
        if (ConfigPreferences.getInstance().getBooleanValue("enable_sight")) {
            binding.settingsItem.setVisibility(View.GONE);
            binding.spacerView.setVisibility(View.GONE);
        } else {
            binding.settingsItem.setVisibility(View.VISIBLE);
            binding.spacerView.setVisibility(View.VISIBLE);
        }
    }

}
