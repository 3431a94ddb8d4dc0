/*
 * Serves the home activity in three roles: back-press callback, success consumer for the manual
 * personal info request, and that request's error mapper, which turns a failure into a status -1
 * response. A back press goes to the current fragment first. Away from the home fragment, it
 * switches to the first tab; on the home fragment, leaving takes a second press within two
 * seconds.
 */
package com.galtavik.happy.module.home;

import androidx.fragment.app.Fragment;

import app.activity.ActivityEntry;
import app.activity.EntryRegistry;
import app.activity.types.EntryType;
import app.databinding.MainTabsBinding;
import app.fragment.BackPressCallback;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import com.topu.livechat.R;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.discovery.AnchorListStarFragment;
import com.galtavik.happy.module.discovery.MiPagerFragment;
import com.galtavik.happy.module.match.MatchTabsFragment;
import com.galtavik.happy.module.notify.NotifyManager;
import com.galtavik.happy.ui.widgets.BackPressHandler;
import com.galtavik.happy.utility.UIHelper;
import campaign.ActivityConfigHolder;

public final class HomeBackHandler implements BackPressCallback, Consumer, Function {
    public final NewHomeActivity activity;

    public HomeBackHandler(NewHomeActivity newHomeActivity) {
        this.activity = newHomeActivity;
    }

    @Override
    public void accept(Object obj) {
        // Every response, the -1 error response included, marks the info as requested, ends
        // loading, clears the stored info and disposes the subscription.
        VCProto.GetManualPersonalInfoV2Response apiResult = (VCProto.GetManualPersonalInfoV2Response) obj;
        NewHomeActivity newHomeActivity = this.activity;
        newHomeActivity.personalInfoRequested = true;
        newHomeActivity.personalInfoLoading = false;
        newHomeActivity.manualPersonalInfo = null;
        UIHelper.dispose(newHomeActivity.userInfoDisposable);
    }

    @Override
    public Object apply(Object obj) {
        // Prints the error, then returns a fresh response with status -1 in its place.
        Throwable th = (Throwable) obj;
        int i = NewHomeActivity.REQUEST_CODE;
        activity.getClass();
        th.printStackTrace();
        VCProto.GetManualPersonalInfoV2Response response = new VCProto.GetManualPersonalInfoV2Response();
        response.status = -1;
        return response;
    }

    @Override
    public boolean onBackPress() {
        NewHomeActivity newHomeActivity = this.activity;
        Fragment currentFragment = newHomeActivity.currentFragment;
        // A fragment that handles back itself returns true from onBackPressed, and this method
        // then returns true without further steps.
        if ((currentFragment instanceof BackPressHandler) ? !((BackPressHandler) currentFragment).onBackPressed() : true) {
            Fragment currentFragment2 = newHomeActivity.currentFragment;
            // The home fragment is the discovery pager whenever discovery is enabled, the match
            // tabs when only match is enabled, and the anchor star list when neither is.
            boolean equals = currentFragment2 instanceof MiPagerFragment;
            if (!newHomeActivity.discoverEnabled || newHomeActivity.matchEnabled) {
                if (!newHomeActivity.discoverEnabled && newHomeActivity.matchEnabled) {
                    equals = currentFragment2 instanceof MatchTabsFragment;
                } else if (!newHomeActivity.discoverEnabled && !newHomeActivity.matchEnabled) {
                    equals = currentFragment2 instanceof AnchorListStarFragment;
                }
            }
            if (!equals) {
                // Resetting the timestamp makes the first back press on the home fragment show the
                // toast again.
                newHomeActivity.lastUserInfoTime = 0L;
                ((MainTabsBinding) newHomeActivity.binding).bottomNavigation.setCurrentItem(0);
            } else {
                boolean isDismissable = false;
                EntryRegistry config = ActivityConfigHolder.config;
                if (config != null) {
                    ActivityEntry mainEntry = config.getEntry(EntryType.ENTRY_TYPE_MAIN);
                    if (mainEntry != null) {
                        isDismissable = mainEntry.isDismissible();
                    }
                }
                // With a dismissible main campaign entry, the method falls through to the final
                // return true: the press is consumed and no toast is shown.
                if (!isDismissable) {
                    // A second back press within two seconds lets the activity close
                    if (System.currentTimeMillis() - newHomeActivity.lastUserInfoTime < 2000) {
                        NotifyManager.cancelAllNotifications();
                        return false;
                    } else {
                        newHomeActivity.lastUserInfoTime = System.currentTimeMillis();
                        UIHelper.showToast(newHomeActivity.getString(R.string.click_again_exit));
                        return true;
                    }
                }
            }
        }
        return true;
    }
}
