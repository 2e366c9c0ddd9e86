/*
 * A handle to work that can be called off.
 */
package unnamed;

public interface Cancellable {
    void cancel();
}
