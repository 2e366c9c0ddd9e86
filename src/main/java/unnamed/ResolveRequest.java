/*
 * What a Resolver is asked to resolve to a LifecycleListener.
 */
package unnamed;

public final class ResolveRequest {
}
