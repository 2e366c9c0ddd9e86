/*
 * The resource a ReadingProvider reads from: a CloseableResource, as ReadingSupport.source gives,
 * that the provider names by its own type.
 */
package unnamed;

public interface ReadingState extends CloseableResource {
}
