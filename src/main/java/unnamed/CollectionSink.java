/*
 * Receives the items of a flattened value tree, one at a time, in order.
 */
package unnamed;

public interface CollectionSink {
    void add(Object item);
}
