/*
 * Reports a value that none of the branches of an exhaustive choice matched, as Kotlin's when does.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    /** report under the name the connection settings form calls it by. */
    public static void unreachable() {
        report();
    }

    public static void report() {
        throw new NoWhenBranchMatchedException();
    }

    /** Stops with an IllegalStateException: the message, then ", " and what it names. */
    public static void reportWith(StringBuilder message, Object subject) {
        throw new IllegalStateException(message.append(", ").append(subject).toString());
    }
}
