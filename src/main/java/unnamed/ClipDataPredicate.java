/*
 * A single shared ClipData predicate whose test rejects every value, and whose and, or and negate
 * delegate to PredicateDefaults.
 */
package unnamed;

import android.content.ClipData;

import androidx.core.util.Predicate;

public final class ClipDataPredicate implements Predicate {
    public static final ClipDataPredicate INSTANCE = new ClipDataPredicate();

    private ClipDataPredicate() {
    }

    @Override
    public final boolean test(Object clipData) {
        // The cast runs before the constant result, so an argument that is not a ClipData throws
        // ClassCastException rather than returning false.
        ClipData checked = (ClipData) clipData;
        // As androidx.core's IntentSanitizer.Builder default for ClipData: none passes.
        return false;
    }

    @Override
    public Predicate and(Predicate other) {
        return PredicateDefaults.and(this, other);
    }

    @Override
    public Predicate negate() {
        return PredicateDefaults.negate(this);
    }

    @Override
    public Predicate or(Predicate other) {
        return PredicateDefaults.or(this, other);
    }
}
