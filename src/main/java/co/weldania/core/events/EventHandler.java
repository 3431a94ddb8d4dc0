package co.weldania.core.events;

import events.ChatEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

/**
 * The chat layer's event stream: the XMPP layer and the thread service put events on source();
 * the app listens on sourceOnMain().
 */
public class EventHandler {
    private static final EventHandler INSTANCE = new EventHandler();

    private final PublishSubject<ChatEvent> source = PublishSubject.create();

    public static EventHandler shared() {
        return INSTANCE;
    }

    public PublishSubject<ChatEvent> source() {
        return source;
    }

    public Observable<ChatEvent> sourceOnMain() {
        return source.hide().observeOn(AndroidSchedulers.mainThread());
    }
}
