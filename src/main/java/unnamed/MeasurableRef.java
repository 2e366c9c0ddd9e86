/*
 * What a layout modifier node measures: the rest of the node below it. measure gives the measured
 * item to place.
 */
package unnamed;

public interface MeasurableRef {
    PlacedItem measure(long constraints);
}
