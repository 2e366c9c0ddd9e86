/*
 * A child a measure policy can measure: once with constraints (giving the Placeable to place), or
 * asked for its intrinsic sizes, and read for the parent data its modifiers set.
 */
package unnamed;

public interface LayoutResolver extends MeasurableRef {
    @Override
    Placeable measure(long constraints);

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);

    Object getParentData();

    /** measure under the copy's name: the Placeable as a cp3 (ComposableSwitchLambda, u03). */
    default cp3 e(long constraints) {
        return measure(constraints);
    }
}
