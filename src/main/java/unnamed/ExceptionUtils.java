/*
 * Wraps RxJava's Exceptions.throwIfFatal, which rethrows errors such as VirtualMachineError and
 * LinkageError and returns for the rest.
 */
package unnamed;

import io.reactivex.rxjava3.exceptions.Exceptions;

public final class ExceptionUtils {

    private ExceptionUtils() {
    }

    /**
     * Rethrows the errors that must not be delivered to an observer (RxJava's own rule).
     */
    public static void throwIfFatal(Throwable t) {
        Exceptions.throwIfFatal(t);
    }
}
