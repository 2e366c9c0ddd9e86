/*
 * Reports a value that none of the branches of an exhaustive choice matched, as Kotlin's when does.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report() {
        throw new NoWhenBranchMatchedException();
    }
}
