/*
 * Process-wide holder of maintenance state, created on first use by getInstance. On creation it
 * subscribes to the chat event stream on the main thread, sending events that pass a chain of
 * filters to a kind-0 MaintenanceStatusConsumer that opens the notice dialog. checkStatus and
 * checkStatusUntil send a status request on the io scheduler and deliver the result on the main
 * thread; checkInProgress makes either call do nothing while an earlier request is unfinished, and
 * the consumers clear it. The two dialogs set maintenanceShown and prepareShown.
 */
package app.maintenance;

import com.galtavik.happy.module.api.ApiProvider;

import app.zalrarix.ActionDispatcher;
import app.chat.util.ChatHelper;
import app.chat.util.MultiPurposeHandler;
import app.codec.JsonCodec;
import chat.ChatEventFilter;
import events.ChatEventType;
import flags.EventFlags;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.atomic.AtomicBoolean;




public final class MaintenanceStatusManager {
    /**
     * Singleton reference, assigned on the first getInstance call.
     */
    public static MaintenanceStatusManager instance;

    public final AtomicBoolean checkInProgress;
    public final AtomicBoolean maintenanceShown;
    public final AtomicBoolean prepareShown;

    public MaintenanceStatusManager() {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        this.checkInProgress = new AtomicBoolean(false);
        this.maintenanceShown = new AtomicBoolean(false);
        this.prepareShown = new AtomicBoolean(false);

        // Kind 0 routes each event that passes all four filters to onMessageAdded.
        MaintenanceStatusConsumer consumer = new MaintenanceStatusConsumer(this, 0);
        compositeDisposable.add(ChatHelper.getEventsService().sourceOnMain()
                .filter(new MultiPurposeHandler(20))
                .filter(new ActionDispatcher(ChatEventType.MessageAdded, 2))
                .filter(new ChatEventFilter(EventFlags.BASE | 8))
                .filter(new MultiPurposeHandler(21))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, new JsonCodec(3), Functions.EMPTY_ACTION));
    }

    /**
     * Locks the class object, the same monitor as the inner block; the first call builds the
     * manager and its chat subscription, and later calls return that instance.
     */
    public static synchronized MaintenanceStatusManager getInstance() {
        if (instance == null) {

            synchronized (MaintenanceStatusManager.class) {
                if (instance == null) {
                    instance = new MaintenanceStatusManager();
                }
            }
        }

        return instance;
    }

    public final void checkStatus() {
        this.checkInProgress.get();
        // The flag is set before subscribing, so a call made while the request is outstanding does
        // nothing; kind 3 clears it on a response, kind 4 on an error.
        if (!this.checkInProgress.get()) {
            this.checkInProgress.set(true);
            ApiProvider.requestMaintenanceStatus()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MaintenanceStatusConsumer(this, 3), new MaintenanceStatusConsumer(this, 4), Functions.EMPTY_ACTION);
        }
    }

    /**
     * predicate is applied by compose after the switch to the main thread, so it can reshape or
     * cut the response stream; the completion action also clears checkInProgress when the
     * transformer ends the stream without emitting a response.
     */
    public final void checkStatusUntil(ObservableTransformer predicate) {
        if (!this.checkInProgress.get()) {
            this.checkInProgress.set(true);
            ApiProvider.requestMaintenanceStatus()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(predicate)
                    .subscribe(new MaintenanceStatusConsumer(this, 1), new MaintenanceStatusConsumer(this, 2), () -> this.checkInProgress.set(false));
        }

    }
}
