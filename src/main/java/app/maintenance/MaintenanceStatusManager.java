package app.maintenance;

import com.galtavik.happy.module.api.ApiProvider;

import app.zalrarix.ActionDispatcher;
import app.chat.util.ChatHelper;
import app.chat.util.MultiPurposeHandler;
import app.codec.JsonCodec;
import app.events.ChatEventFilter;
import app.flags.EventFlags;

import java.util.concurrent.atomic.AtomicBoolean;

import lh.o_2;
import lh.x_2;

import vh.f_2;

import yg.q_2;

public final class MaintenanceStatusManager {
    public static MaintenanceStatusManager instance;

    public final AtomicBoolean checkInProgress;
    public final AtomicBoolean maintenanceShown;
    public final AtomicBoolean prepareShown;

    public MaintenanceStatusManager() {
        ah.a_2 compositeDisposable = new ah.a_2();
        this.checkInProgress = new AtomicBoolean(false);
        this.maintenanceShown = new AtomicBoolean(false);
        this.prepareShown = new AtomicBoolean(false);

        MaintenanceStatusConsumer consumer = new MaintenanceStatusConsumer(this, 0);
        q_2 events = ChatHelper.getEventsService().sourceOnMain();
        lh.q_2 mapped = new lh.q_2(events, new MultiPurposeHandler(20), 1);
        lh.q_2 messageAdded = new lh.q_2(mapped, new ActionDispatcher(b2.b_2.MessageAdded, 2), 1);
        lh.q_2 filtered = new lh.q_2(messageAdded, new ChatEventFilter(EventFlags.BASE_FLAGS | 8), 1);
        compositeDisposable.b(
                new lh.q_2(filtered, new MultiPurposeHandler(21), 1)
                        .j(zg.b_2.a())
                        .h(consumer, new JsonCodec(3), eh.a_2.c));
    }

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
        if (!this.checkInProgress.get()) {
            this.checkInProgress.set(true);
            x_2 request = ApiProvider.requestMaintenanceStatus()
                    .j(f_2.c)
                    .g(zg.b_2.a());
            new o_2(request, 0)
                    .h(new MaintenanceStatusConsumer(this, 3), new MaintenanceStatusConsumer(this, 4), eh.a_2.c);
        }
    }

    public final void checkStatusUntil(db.b_2 predicate) {
        if (!this.checkInProgress.get()) {
            this.checkInProgress.set(true);
            q_2 request = ApiProvider.requestMaintenanceStatus()
                    .j(f_2.c)
                    .g(zg.b_2.a())
                    .c(predicate);
            new o_2(request, 0)
                    .h(new MaintenanceStatusConsumer(this, 1), new MaintenanceStatusConsumer(this, 2), eh.a_2.c);
        }

    }
}
