/*
 * The common type of the layout pieces that take part in measuring (MeasureProvider, which
 * measures one child under constraints, is one).
 */
package unnamed;

public interface BaseMeasurer {
}
