/*
 * The log entry of an AICore session's close, built from a SessionRef.
 */
package unnamed;

public final class CloseLogEntry {
    public final SessionDescriptor session;

    public CloseLogEntry(SessionRef ref) {
        this.session = ref.session;
    }

    @Override
    public String toString() {
        return "close{" + session + "}";
    }
}
