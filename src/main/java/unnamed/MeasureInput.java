/*
 * What a RangeMeasurer reads a packed range from, one index at a time.
 */
package unnamed;

public interface MeasureInput {
}
