/*
 * The log entry of an AICore session's creation, built from a SessionRef.
 */
package unnamed;

public final class CreateLogEntry {
    public final SessionDescriptor session;

    public CreateLogEntry(SessionRef ref) {
        this.session = ref.session;
    }

    @Override
    public String toString() {
        return "create{" + session + "}";
    }
}
