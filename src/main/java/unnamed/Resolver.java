/*
 * Maps a ResolveRequest to a LifecycleListener and redeclares hashCode as part of its contract.
 */
package unnamed;

public interface Resolver {

    LifecycleListener resolve(ResolveRequest request);

    @Override
    int hashCode();
}
