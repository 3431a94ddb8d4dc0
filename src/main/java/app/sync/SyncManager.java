/*
 * A process-wide singleton that registers itself as an EventHub callback when it is created.
 * syncData sends the current app language through SendMessageFactory on an io thread and hands the
 * outcome to handlers on the main thread. handleError publishes an ERROR result for observers.
 * refresh builds an observable from an ActionDispatcher, maps it through a DispatchHolder bound to
 * this manager, and passes it on with a SwitchDelegate.
 */
package app.sync;

import android.text.TextUtils;

import app.base.BaseManager;
import app.chat.core.ChatManager;
import app.chat.core.MultiRoleDelegate;
import app.chat.core.SendMessageFactory;
import app.chat.thread.ThreadItem;
import app.chat.util.DispatchHolder;
import app.zalrarix.ActionDispatcher;
import app.config.AsyncFunctionZ;
import app.events.Callback;
import app.events.EventHub;

import com.galtavik.happy.utility.SwitchDelegate;

import language.LanguageManager;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.greendao.e_2;

import resource.ResourceResult;
import resource.ResultStatus;


/**
 * 数据同步
 */
public final class SyncManager extends BaseManager implements Callback {
    public static volatile SyncManager instance;

    /**
     * In this double-checked locking, the volatile field and the second null check inside the lock
     * ensure only one manager is created and added to the callback list. That manager is
     * registered before other threads can see it.
     */
    public static SyncManager getInstance() {
        if (instance == null) {
            synchronized (SyncManager.class) {
                if (instance == null) {
                    SyncManager manager = new SyncManager();
                    EventHub.getInstance().getCallbackHolder().callbacks.add(manager);
                    instance = manager;
                }
            }
        }

        return instance;
    }

    @Override
    public final void syncData(int syncType) {
            String appLang = LanguageManager.current.getAppLanguage();
            // With no app language set, nothing is requested and no result is published.
            if (!TextUtils.isEmpty(appLang)) {
                ChatManager.getInstance().getTypingState();

                //调接口同步切换语言数据

                Single source = SendMessageFactory.createSource(appLang)
                        .subscribeOn(Schedulers.io());
                Scheduler scheduler = AndroidSchedulers.mainThread();
                // The first handler receives the success value and the second any error, both on
                // the main thread.
                source.observeOn(scheduler).subscribe(new e_2(this, 5), new MultiRoleDelegate(this, 13));
            }

    }

    /** Thread-list changes do not concern the sync: only syncData does. */
    @Override
    public final void onAdded(ThreadItem threadItem) {
    }

    @Override
    public final void onRemoved(ThreadItem threadItem) {
    }

    public final void refresh() {
        SyncManager syncManager = this;
        EventHub hub = EventHub.getInstance();
        // The hub's asyncFunction is created only when absent, so an existing one is kept.
        if (hub.asyncFunction == null) {
            hub.asyncFunction = new AsyncFunctionZ(27);
        }
        ActionDispatcher api = new ActionDispatcher(27);
        Observable observable = Observable.create(api);
        DispatchHolder holder = new DispatchHolder(syncManager, 13);

        com.bumptech.glide.g.i(
                observable.map(holder),
                new SwitchDelegate(syncManager, 22));


    }

    /** A failed language sync publishes an error result to the observers. */
    public static void handleError(SyncManager manager) {
        manager.publish(new ResourceResult(ResultStatus.ERROR, null, null));
    }
}
