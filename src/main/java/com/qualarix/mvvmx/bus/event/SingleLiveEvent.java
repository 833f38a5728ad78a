/*
 * Every observer shares one pending flag.
 */
package com.qualarix.mvvmx.bus.event;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * LiveData whose values reach an observer once: an observer added later, or re-activated, does not
 * get a value that was already delivered.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, t -> {
            // compareAndSet clears the flag, so when several observers are active only the first
            // one notified receives the value. The rest skip it.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    @Override
    public void setValue(T value) {
        // The flag must be set before super.setValue, because setValue notifies active observers
        // at once.
        pending.set(true);
        super.setValue(value);
    }
}
