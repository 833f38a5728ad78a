/*
 * Two int constants, STATE_ONE = 1 and STATE_TWO = 2, with no other behavior.
 */
package unnamed;

public final class ModeFlags {

    public static final int STATE_ONE = 1;

    public static final int STATE_TWO = 2;
}
