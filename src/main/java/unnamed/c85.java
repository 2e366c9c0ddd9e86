/*
 * The policy a state value uses to tell whether a written value is a change: a write equivalent
 * to the current value is dropped and recomposes nothing.
 */
package unnamed;

public interface c85 {
    boolean equivalent(Object current, Object written);
}
