/*
 * Starts the work that follows a sign-in. It marks the session registered and asks for the main
 * info with no callback, then calls registerFcmPush. After that it looks up data for the current
 * jid, fetches unit prices unless a fetch is running, and loads payment channels for the stored
 * currency. Last, it reports attribution.
 */
package app.account2;

import android.text.TextUtils;

import com.galtavik.happy.module.api.ApiProvider;
import com.galtavik.happy.module.billing.repository.PaymentChannelManager;
import com.galtavik.happy.module.chat.content.ErrorLogConsumer;
import com.galtavik.happy.utility.SwitchDelegate;

import app.zalrarix.ActionDispatcher;

import app.prefs.ConfigPreferences;

import io.reactivex.Observable;

import app.attribution.AttributionTracker;


public final class AccountRefresher {
    public final SessionManager account;

    public AccountRefresher(SessionManager sessionManager) {
        this.account = sessionManager;
    }

    public final void refresh() {
        SessionManager sessionManager = this.account;
        // The flag is set before fetchMainInfo runs, so that request already sees the session as
        // registered.
        sessionManager.registered.set(true);
        sessionManager.fetchMainInfo(null);
        SessionManager.registerFcmPush();
        ActionDispatcher dispatcher = new ActionDispatcher(24);
        // The jid is read once, when the observable is built, and the dispatcher maps it
        // downstream.
        com.bumptech.glide.g.j(Observable.just(SessionManager.getJid()).map(dispatcher), new SwitchDelegate(sessionManager, 21), new ErrorLogConsumer(sessionManager));
        UnitPriceCache unitPriceCache = UnitPriceCache.getInstance();
        // getAndSet lets only one unit price request be in flight: it returns true while a fetch
        // runs, and UnitPriceConsumer clears the flag when a reply arrives.
        if (!unitPriceCache.fetching.getAndSet(true)) {
            com.bumptech.glide.g.j(ApiProvider.requestUnitPrice(), new UnitPriceConsumer(unitPriceCache), new org.greenrobot.greendao.e_2(unitPriceCache, 3));
        }
        PaymentChannelManager.getInstance().fetchPaymentChannels(ConfigPreferences.getInstance().getStringValue("gp_currency"), null);
        AttributionTracker tracker = sessionManager.requestTracker;
        // TextUtils.isEmpty is true for both null and "", so a missing key also takes the default
        // report.
        if (!TextUtils.isEmpty(ConfigPreferences.getInstance().getStringValue("adjust_attribution_params"))) {
            tracker.report("attribution");
        } else {
            tracker.reportDefault();
        }
    }
}
