/*
 * Where a deferred call (DeferredCall2) goes when it runs: dispatch receives the action with its
 * arguments, the key it was made under and the density of the node it came from.
 */
package unnamed;

public interface CallTarget {
    void dispatch(Action action, CallArgs args, String key, Density node);
}
