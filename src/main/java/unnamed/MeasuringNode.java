/*
 * A modifier node that changes how its layout node is measured and placed: measure gets the rest
 * of the node as a MeasurableRef, measures it (or not) and returns the size it takes up, with the
 * block that places what it measured.
 */
package unnamed;

public interface MeasuringNode {
    MeasureOutcome measure(MeasureContext context, MeasurableRef measurable, long constraints);
}
