package events;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/** The app-wide event bus (app events such as RefreshEvent); any thread may post to it. */
public final class AppEvents {
    public static final Subject<Object> subject = PublishSubject.create().toSerialized();

    private AppEvents() {
    }
}
