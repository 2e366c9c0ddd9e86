/*
 * The copy's name for a measure result: a layout's size and the block that places what it
 * measured. MeasureResult is the one made.
 */
package unnamed;

public interface a13 extends MeasureOutcome {
}
