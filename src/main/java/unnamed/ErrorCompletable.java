/*
 * A Completable that never completes and gives every subscriber the same stored error.
 */
package unnamed;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

public final class ErrorCompletable extends Completable {

    final Throwable error;

    public ErrorCompletable(Throwable error) {
        this.error = error;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        // Calls onSubscribe with an already-empty disposable, then onError, so the observer still
        // gets the required onSubscribe first.
        EmptyDisposable.error(error, observer);
    }
}
