/*
 * The copy's name for a layout modifier node: e measures the rest of the node (a u03) in a b13
 * scope, and S, g, B and o give the node's smallest and largest width for a height and smallest and
 * largest height for a width. As a MeasuringNode it is measured like any layout modifier node; its
 * layout step asks it for its intrinsic sizes.
 */
package unnamed;

public interface ij2 extends MeasuringNode {
    a13 e(b13 scope, u03 measurable, long constraints);

    int S(nw2 scope, u03 measurable, int height);

    int g(nw2 scope, u03 measurable, int height);

    int B(nw2 scope, u03 measurable, int width);

    int o(nw2 scope, u03 measurable, int width);

    @Override
    default MeasureOutcome measure(MeasureContext context, MeasurableRef measurable, long constraints) {
        return e(context, (u03) measurable, constraints);
    }
}
