/*
 * The context an AbstractTimeoutTask runs in.
 */
package unnamed;

public interface TaskContext {
}
