/*
 * Builds combined predicates as lambdas over one or two given predicates.
 */
package unnamed;

import androidx.core.util.Predicate;

/**
 * The composition of androidx.core.util.Predicate, for predicates that override it.
 */
public final class PredicateDefaults {

    private PredicateDefaults() {
    }

    /**
     * ? super T lets a predicate over a wider type join one over T.
     */
    public static <T> Predicate<T> and(Predicate<T> first, Predicate<? super T> second) {
        // Short-circuits: second is not tested when first is false, and or skips second when first
        // is true.
        return t -> first.test(t) && second.test(t);
    }

    public static <T> Predicate<T> or(Predicate<T> first, Predicate<? super T> second) {
        return t -> first.test(t) || second.test(t);
    }

    public static <T> Predicate<T> negate(Predicate<T> predicate) {
        return t -> !predicate.test(t);
    }
}
