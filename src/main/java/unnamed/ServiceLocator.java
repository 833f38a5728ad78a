/*
 * Answers each service lookup by interface type.
 */
package unnamed;

/**
 * Looks up optional services by their interface. This build registers none, so every lookup
 * answers null.
 */
public final class ServiceLocator {

    private static final ServiceLocator INSTANCE = new ServiceLocator();

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    public <T> T getService(Class<T> type) {
        // Callers must handle null, since no type resolves here.
        return null;
    }
}
