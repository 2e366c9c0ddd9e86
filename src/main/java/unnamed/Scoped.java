/*
 * A node that brings a child into view when asked (Compose's BringIntoViewParent): collect is
 * given the child's layout step and a provider of the child's bounds in that step, and suspends
 * until the request has been handed on.
 */
package unnamed;

public interface Scoped {
    Object collect(NodeCoordinator child, Provider bounds, kotlin.coroutines.Continuation continuation);
}
