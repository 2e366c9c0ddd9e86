/*
 * A failed outcome holding the throwable that ended a computation, kept in place of its value so
 * the caller can tell a failure from a result by type.
 */
package unnamed;

public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
