package svga;

import app.analytics.EventTracker;

import co.weldania.core.dao.DaoCore;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

public class MediaCoder implements ObservableOnSubscribe, Consumer, Action {
    @Override
    public void subscribe(ObservableEmitter upstream) {
        // Loads every stored video history row and hands the whole list on in a single call.
        List result = DaoCore.daoSession.getVideoHistoryInfoDao().loadAll();
        upstream.onNext(result);
    }

    public void a(aa.d_2 result) {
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
