/*
 * Lets senders post events and receivers subscribe by event class through one shared subject.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * App-wide event bus. A sticky event is also kept (the latest per class) and replayed to each later
 * toObservableSticky subscriber.
 */
public class RxBus {

    private static final RxBus DEFAULT = new RxBus();

    /**
     * toSerialized lets posts from several threads reach subscribers one at a time. A
     * PublishSubject keeps no history, so plain subscribers see only events posted after they
     * subscribe.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();
    private final Map<Class<?>, Object> stickyEvents = new ConcurrentHashMap<>();

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public void postSticky(Object event) {
        // Keyed by the event's exact class, so a later sticky post of that class replaces it and a
        // lookup by a supertype misses it.
        stickyEvents.put(event.getClass(), event);
        post(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }

    public <T> Observable<T> toObservableSticky(Class<T> eventType) {
        // The sticky event is read when this method is called, not when the returned Observable is
        // subscribed.
        Object event = stickyEvents.get(eventType);
        Observable<T> observable = toObservable(eventType);
        return event == null ? observable : observable.startWithItem(eventType.cast(event));
    }
}
