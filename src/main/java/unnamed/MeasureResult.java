/*
 * The measure result a measure policy returns; the same thing as MeasureOutcome, which layout
 * modifier nodes return, and a13 under the copy's name.
 */
package unnamed;

public interface MeasureResult extends a13 {
}
