/*
 * A modifier node that sets parent data: the measure policy of the parent reads it from the child
 * (weight, alignment, ...). applyState gets the parent data of the nodes further in (or null) and
 * returns the data to pass outwards, usually the same record with its own field filled in.
 */
package unnamed;

public interface StateApplier {
    Object applyState(Object parentData);
}
