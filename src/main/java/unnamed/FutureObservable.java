/*
 * Wraps a Future as an Observable that blocks the subscribing thread. It then emits the future's
 * single value followed by completion, or it sends the failure to onError. A null result counts as
 * an error.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.internal.observers.DeferredScalarDisposable;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class FutureObservable<T> extends Observable<T> {

    final Future<? extends T> future;
    final long timeout;
    final TimeUnit unit;

    public FutureObservable(Future<? extends T> future, long timeout, TimeUnit unit) {
        this.future = future;
        this.timeout = timeout;
        this.unit = unit;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        // complete(t) later emits onNext then onComplete through this object, and drops both if
        // the observer has disposed it.
        DeferredScalarDisposable<T> deferredScalarDisposable = new DeferredScalarDisposable<T>(
                observer);

        observer.onSubscribe(deferredScalarDisposable);
        if (deferredScalarDisposable.isDisposed()) {
            return;
        }

        T t;

        try {
            // Whether a time limit applies depends only on unit being non-null: a null unit waits
            // without limit whatever timeout holds. A null value becomes a NullPointerException
            // with this message.
            t = ExceptionHelper.nullCheck(unit != null ? future.get(timeout, unit) : future.get(),
                    "Future returned a null value."
            );
        } catch (Throwable ex) {
            // Exceptions are delivered as thrown: an ExecutionException is not unwrapped, and a
            // TimeoutException or the null-check error also reaches onError.
            ExceptionUtils.throwIfFatal(ex);
            if (!deferredScalarDisposable.isDisposed()) {
                observer.onError(ex);
            }
            return;
        }
        deferredScalarDisposable.complete(t);
    }
}
