/*
 * Keeps subscriptions that outlive a single screen in one static CompositeDisposable.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Keeps app-wide subscriptions until they are removed; remove also disposes.
 */
public class DisposableManager {

    private static final CompositeDisposable DISPOSABLES = new CompositeDisposable();

    public static void add(Disposable disposable) {
        DISPOSABLES.add(disposable);
    }

    public static void remove(Disposable disposable) {
        // A disposable that was never added is neither dropped nor disposed.
        DISPOSABLES.remove(disposable);
    }
}
