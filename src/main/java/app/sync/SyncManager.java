package app.sync;

import android.text.TextUtils;

import app.base.BaseManager;
import app.chat.core.ChatManager;
import app.chat.core.MultiRoleDelegate;
import app.chat.core.SendMessageFactory;
import app.chat.util.DispatchHolder;
import app.config.ActionDispatcher;
import app.config.AsyncFunctionZ;
import app.events.Callback;
import app.events.EventHub;

import com.galtavik.happy.module.live.FunctionObservable;
import com.galtavik.happy.utility.SwitchDelegate;

import handoff.ThreadSwitchObserver;

import jobs.ImageLoadJob;

import language.LanguageManager;

import mainthread.MainThread;
import io.reactivex.Scheduler;

import observer.CallbackObserver;

import org.greenrobot.greendao.e_2;

import scheduling.SchedulerFactory;

import stream.AsyncResult;

import util.FileUtil;

/**
 * 数据同步
 */
public final class SyncManager extends BaseManager implements Callback {
    public static SyncManager instance;

    /**
     * The manager is added to the EventHub listeners before it is published in instance, so
     * registration happens once and every caller gets a registered manager.
     */
    public static SyncManager getInstance() {
        if (instance == null) {
            synchronized (SyncManager.class) {
                if (instance == null) {
                    SyncManager manager = new SyncManager();
                    EventHub.getInstance().getRegistry().listeners.add(manager);
                    instance = manager;
                }
            }
        }

        return instance;
    }

    @Override
    public final void syncData(int syncType) {
            // A null or empty app language skips the sync entirely.
            String appLang = LanguageManager.current.getAppLanguage();
            if (!TextUtils.isEmpty(appLang)) {
                ChatManager.getInstance().getTypingState();

                //调接口同步切换语言数据

                AsyncResult source = SendMessageFactory.createSource(appLang)
                        .runOn(SchedulerFactory.background);
                // The request runs on the background scheduler, and both callbacks are delivered
                // on the main thread.
                Scheduler scheduler = MainThread.get();
                CallbackObserver observer = new CallbackObserver(new e_2(this, 5),
                        new MultiRoleDelegate(this, 13));
                // A NullPointerException passes through unchanged. Any other throwable goes
                // through FileUtil.rethrowIfFatal and is then wrapped in a NullPointerException
                // with the original as its cause.
                try {
                    source.attach(new ThreadSwitchObserver(observer, scheduler));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    FileUtil.rethrowIfFatal(e);
                    NullPointerException npe = new NullPointerException("subscribeActual failed");
                    npe.initCause(e);
                    throw npe;
                }
            }

    }

    public static void refresh(SyncManager syncManager) {
        EventHub hub = EventHub.getInstance();
        // The hub's asyncFunction is created only on the first call that finds it null.
        if (hub.asyncFunction == null) {
            hub.asyncFunction = new AsyncFunctionZ(27);
        }
        ActionDispatcher api = new ActionDispatcher(27);
        FunctionObservable observable = new FunctionObservable(api, 3);
        DispatchHolder holder = new DispatchHolder(syncManager, 13);

        com.bumptech.glide.g.i(
                new ImageLoadJob(observable, holder, 1),
                new SwitchDelegate(syncManager, 22));


    }
}
