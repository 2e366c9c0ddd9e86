/*
 * Measurer contract that turns a LayoutResolver and long constraints into a Placeable, given a
 * RowScope.
 */
package unnamed;

public interface MeasureProvider extends BaseMeasurer {

    /**
     * Measures with the given constraints.
     */
    public abstract Placeable measure(RowScope scope, LayoutResolver measurable, long constraints);

}
