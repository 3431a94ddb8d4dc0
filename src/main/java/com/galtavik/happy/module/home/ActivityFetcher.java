/*
 * Requests the current campaign activity from the API and hands the reply to an
 * ActivityRequestCallback, which clears the requesting flag on every outcome. When the account
 * info of a non-anchor user changes and the account is paid, an unforced fetch starts; the
 * requesting flag keeps two requests from running at once.
 */
package com.galtavik.happy.module.home;

import app.account2.AccountInfoListener;
import app.account2.SessionManager;
import app.activity.EntryRegistry;
import app.activity.types.EntryType;
import com.galtavik.happy.module.api.ApiHelper;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import campaign.ActivityConfigHolder;

public final class ActivityFetcher implements AccountInfoListener {
    /**
     * Holder that onChange passes to its fetches; it is null until assigned.
     */
    public HomeBackHandler activity;
    public boolean requesting;

    /**
     * The holder goes to the callback, which attaches the main entry to that holder's activity;
     * force never bypasses a request already in flight.
     */
    public final void fetchActivity(HomeBackHandler holder, boolean force) {
        EntryRegistry registry = ActivityConfigHolder.config;
        // A dismissed main entry is only requested again when forced
        if ((registry == null || registry.getEntry(EntryType.ENTRY_TYPE_MAIN) == null || force || !registry.getEntry(EntryType.ENTRY_TYPE_MAIN).dismissed) && !requesting) {
            requesting = true;
            ApiHelper.requestActivity(null, new ActivityRequestCallback(this, holder));
        }
    }

    @Override
    public final void onChange(VCProto.AccountInfo accountInfo) {
        if (!SessionManager.isAnchor()) {
            HomeBackHandler holder = activity;
            if (accountInfo != null) {
                VCProto.UserAccount account = accountInfo.userAccount;
                if (account != null && account.paid) {
                    fetchActivity(holder, false);
                }
            }
        }
    }
}
