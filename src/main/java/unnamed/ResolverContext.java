/*
 * Marks the context a ListResolver is made for in its normalizing mode. The resolver keeps only
 * the mode it selects, so the marker declares no members.
 */
package unnamed;

public interface ResolverContext {
}
