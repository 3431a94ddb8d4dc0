/*
 * Holds the collaborators an event sink needs: an executor, an uploader, a clock, an event store
 * reference and a retry policy, each stored once by the constructor in a public final field. The
 * logger is named after TransportService's class, not this one.
 */
package app.storage.event;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import app.dispatch3.Clock;
import app.storage.sqlite.EventStoreRef;
import app.storage.sync.RetryPolicy;
import app.transport.TransportService;
import app.transport.backend.EventUploader;

public final class EventStoreClient implements EventSink {
    public static final Logger LOGGER = Logger.getLogger(TransportService.class.getName());
    public final Executor executor;
    public final EventUploader uploader;
    public final Clock clock;
    public final EventStoreRef eventStore;
    public final RetryPolicy policy;

    public EventStoreClient(Executor executor, EventUploader uploader, Clock clock,
                            EventStoreRef eventStore, RetryPolicy policy) {
        this.executor = executor;
        this.uploader = uploader;
        this.clock = clock;
        this.eventStore = eventStore;
        this.policy = policy;
    }
}
