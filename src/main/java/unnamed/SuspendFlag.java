/*
 * Has a suspend flag to report: ConnectionStatus is one.
 */
package unnamed;

public interface SuspendFlag {
    boolean isSuspend();
}
