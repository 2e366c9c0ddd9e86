/*
 * Wraps a DigestState and computes digests of strings through short-lived handles opened on a
 * state.
 */
package unnamed;

import java.io.Closeable;

public final class Digest implements Closeable {
    public final DigestState state;

    public Digest(DigestState state) {
        this.state = state;
    }

    /**
     * Locks on state, so concurrent calls on one state run one at a time. The handle is closed on
     * both the success and failure paths, with the failure passed along on error. The result must
     * be a byte array, or the cast fails.
     */
    public static final byte[] digest(DigestState state, String str) {
        byte[] binaryResult;
        synchronized (state) {
            DigestRequest request = new DigestRequest(str, 8);
            StateHandle handle = state.open();
            Object result;
            try {
                result = request.execute(handle);
            } catch (Throwable e) {
                // Close the handle with the failure attached, then rethrow.
                kotlin.io.CloseableKt.closeFinally(handle, e);
                throw e;
            }
            kotlin.io.CloseableKt.closeFinally(handle, null);
            binaryResult = (byte[]) result;
        }
        return binaryResult;
    }

    public final void close() {
        this.state.close();
    }

    public final boolean equals(Object other) {
        return (other instanceof Digest) && Objects2.equal(this.state, ((Digest) other).state);
    }

    public final int hashCode() {
        return this.state.hashCode();
    }

    public final String toString() {
        return "Digest(state=" + this.state + ")";
    }
}
