/*
 * Declares a single-method callback that takes one value plus an rh0 argument.
 */
package unnamed;

public interface SuspendInvoker {
    Object invoke3(Object p1, rh0 p2);
}
