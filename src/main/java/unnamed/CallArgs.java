/*
 * The arguments a deferred call (DeferredCall2) carries to its CallTarget with the action; only the
 * target reads them, so they are of the target's own kind.
 */
package unnamed;

public interface CallArgs {
}
