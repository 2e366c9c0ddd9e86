/*
 * Computes a packed long range for one index of a measure input.
 */
package unnamed;

public interface RangeMeasurer {
    long computeRange(MeasureInput input, int index);
}
