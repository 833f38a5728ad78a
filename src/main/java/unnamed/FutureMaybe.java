/*
 * Wraps a Future as a Maybe that blocks the subscribing thread until the future yields or fails. A
 * non-null result goes to onSuccess and a null result to onComplete. A failure goes to onError
 * after an ExecutionException is unwrapped to its cause. Disposing only suppresses these signals
 * and never cancels the future.
 */
package unnamed;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class FutureMaybe<T> extends Maybe<T> {
    final Future<? extends T> future;
    final long timeout;
    final TimeUnit unit;

    public FutureMaybe(Future<? extends T> future, long timeout, TimeUnit unit) {
        this.future = future;
        this.timeout = timeout;
        this.unit = unit;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        Disposable d = Disposable.empty();
        observer.onSubscribe(d);
        if (d.isDisposed()) {
            return;
        }
        T v;
        try {
            // A timeout of zero or less means wait without limit. For example, timeout 0 calls
            // get() with no time bound, while 5 with SECONDS waits at most five seconds and then
            // fails with TimeoutException.
            if (timeout <= 0L) {
                v = future.get();
            } else {
                v = future.get(timeout, unit);
            }
        } catch (Throwable ex) {
            // Fatal errors are thrown on the subscribing thread rather than delivered to the
            // observer; the unwrapped cause is checked again below.
            ExceptionUtils.throwIfFatal(ex);
            Throwable t = ex;
            if (t instanceof ExecutionException) {
                // Unwrapping means the observer sees the exception thrown by the task itself
                // rather than the Future's wrapper.
                t = ((ExecutionException)t).getCause();
            }
            ExceptionUtils.throwIfFatal(t);
            if (!d.isDisposed()) {
                observer.onError(t);
            }
            return;
        }
        // The observer may have disposed while get() was blocking, in which case the result is
        // dropped.
        if (d.isDisposed()) {
            return;
        }
        if (v == null) {
            observer.onComplete();
        } else {
            observer.onSuccess(v);
        }
    }
}
