/*
 * Bundles several callbacks in one class. As an Observable source it emits every video-history row
 * loaded from the DAO session in a single onNext. As a consume listener it tracks the billing
 * result under restore. Its Action and Consumer methods do nothing.
 */
package svga;

import app.analytics.EventTracker;

import billing.BillingClient;
import billing.BillingResult;

import co.weldania.core.dao.DaoCore;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

public class MediaCoder implements ObservableOnSubscribe, Consumer, Action, BillingClient.ConsumeListener {
    @Override
    public void subscribe(ObservableEmitter upstream) {
        List result = DaoCore.daoSession.getVideoHistoryInfoDao().loadAll();
        upstream.onNext(result);
    }

    @Override
    public void a(BillingResult result) {
        EventTracker.trackBillingConsume(result, "restore", null, null);
    }

    public static MediaCoder instance = null;

    @Override
    public void run() {

    }

    @Override
    public void accept(Object o) {

    }
}
