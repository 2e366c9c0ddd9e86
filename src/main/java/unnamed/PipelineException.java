/*
 * Thrown when a pipeline is asked about a phase it does not have. kind is the number of the
 * failure's family (2: a phase that was never registered).
 */
package unnamed;

public final class PipelineException extends Exception {
    public final int kind;

    public PipelineException(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
