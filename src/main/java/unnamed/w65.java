/*
 * A reader of a composition's groups: what a composer reads the stored groups through while it
 * composes. jj1.G is the one in use; StateMachineContinuation case 4 swaps in the reader of moved
 * content for one pass and puts the composer's own back afterwards.
 */
package unnamed;

public interface w65 {
}
