/*
 * The composition trace attached to an error as a suppressed exception (Compose's
 * DiagnosticComposeException): its message lists the trace's frames, innermost first, and says so
 * when the trace was cut short. It carries no stack of its own.
 */
package unnamed;

public final class nw0 extends RuntimeException {
    public final ad0 trace;

    public nw0(ad0 trace) {
        super(null, null, false, false);
        this.trace = trace;
    }

    @Override
    public String getMessage() {
        StringBuilder text = new StringBuilder("Composition stack when thrown:");
        for (Object frame : trace.a) {
            text.append("\n\tat ").append(frame);
        }
        if (trace.b) {
            text.append("\n\t...");
        }
        return text.toString();
    }
}
