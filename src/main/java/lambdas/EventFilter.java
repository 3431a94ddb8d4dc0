package lambdas;

import events.RefreshEvent;

import io.reactivex.functions.Predicate;

/**
 * The app-event filters with an int kind: kind 2 keeps the RefreshEvents that MineFragment reloads
 * on (its dispatcher, TaskDispatcher kind 20, takes a RefreshEvent).
 */
public final class EventFilter implements Predicate<Object> {
    public final int kind;

    public EventFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object event) {
        return event instanceof RefreshEvent;
    }
}
