/*
 * Subscribes to a SingleSource through a wrapper that hands itself to the downstream observer as
 * its Disposable. The wrapper forwards at most one success or error. After that signal or after
 * dispose, it drops its downstream reference, so a later signal is ignored and the observer is not
 * kept alive.
 */
package unnamed;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class SourceSingle<T> extends Single<T> {

   final SingleSource<T> source;

    public SourceSingle(SingleSource<T> source) {
        this.source = source;
    }

   @Override
   protected void subscribeActual(SingleObserver<? super T> observer) {
       // Each subscriber gets its own wrapper and its own subscription to the source.
       source.subscribe(new DownstreamObserver<>(observer));
   }

   static final class DownstreamObserver<T> implements SingleObserver<T>, Disposable {

       /**
        * Set by onSubscribe; dispose and isDisposed must not be called before that.
        */
       Disposable upstream;

       SingleObserver<? super T> downstream;

       DownstreamObserver(SingleObserver<? super T> downstream) {
           this.downstream = downstream;
       }

       @Override
       public void dispose() {
            // The downstream reference is cleared first, so any signal still arriving from
            // upstream finds null and is dropped.
            this.downstream = null;
            this.upstream.dispose();
            this.upstream = DisposableHelper.DISPOSED;
       }

       @Override
       public boolean isDisposed() {
           return upstream.isDisposed();
       }

       @Override
       public void onSubscribe(Disposable d) {
           // validate rejects a second onSubscribe while one is already set, so the downstream
           // sees onSubscribe only once.
           if (DisposableHelper.validate(this.upstream, d)) {
               this.upstream = d;
               downstream.onSubscribe(this);
           }
                
       }
       @Override
       public void onError(Throwable e) {
            // Marking upstream DISPOSED makes isDisposed report true after termination; nulling
            // downstream stops a second terminal signal from getting through.
            upstream = DisposableHelper.DISPOSED;
            SingleObserver<? super T> d = downstream;
            if (d != null) {
                downstream = null;
                d.onError(e);
            }
           
       }
       @Override
       public void onSuccess(T value) {
            // Same termination steps as onError, ending in a single onSuccess.
            upstream = DisposableHelper.DISPOSED;
            SingleObserver<? super T> d = downstream;
            if (d != null) {
                downstream = null;
                d.onSuccess(value);
            }
       }
   }
}
