/*
 * A node of a nested value tree: a single item, a list, a pair, a wrapper, a reference or empty.
 * RangeUtils.collectValues flattens such a tree into a CollectionSink.
 */
package unnamed;

public interface Event {
}
