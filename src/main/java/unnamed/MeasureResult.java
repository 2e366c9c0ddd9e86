/*
 * The measure result a measure policy returns; the same thing as MeasureOutcome, which layout
 * modifier nodes return.
 */
package unnamed;

public interface MeasureResult extends MeasureOutcome {
}
