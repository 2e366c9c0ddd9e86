/*
 * Exposes read-only boolean flags about a connection: suspend, secure, clean, authenticated and
 * retained.
 */
package unnamed;

public interface ConnectionStatus extends StatusBase, SuspendFlag {
    @Override
    boolean isSuspend();

    boolean isSecure();

    boolean isClean();

    boolean isAuthenticated();

    boolean isRetained();
}
