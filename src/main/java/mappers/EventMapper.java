package mappers;

import events.RefreshEvent;

import io.reactivex.functions.Function;

/**
 * Maps an app event for its subscriber: kind 2 hands MineFragment's dispatcher the RefreshEvent
 * that lambdas.EventFilter(2) let through.
 */
public final class EventMapper implements Function<Object, Object> {
    public final int kind;

    public EventMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object event) {
        return (RefreshEvent) event;
    }
}
