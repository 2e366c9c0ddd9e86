/*
 * Throw helpers of the Kotlin standard library copy.
 */
package unnamed;

public final class Failures {

    private Failures() {
    }

    /**
     * Fails a call that has no receiver to take it: the call's interface has no implementation in
     * the app, so reaching it throws NullPointerException, as a call on a null receiver would.
     */
    public static void fail() {
        throw new NullPointerException();
    }

    /** Fails a check: throws IllegalStateException with the three parts joined. */
    public static void raise(String before, Object value, String after) {
        throw new IllegalStateException(before + value + after);
    }

    /** Fails a call made in a state it cannot run in, with message as the reason. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
