/*
 * Modifier.layout under its short name: d(modifier, measure) gives the node a layout step run by
 * measure, a function of the measure scope (b13), the rest of the node (a LayoutResolver) and the
 * boxed constraints (og0), which returns the measure result (ComposableSwitchLambda kinds 2 to 4
 * are such functions).
 */
package unnamed;

public final class qn6 {
    private qn6() {
    }

    public static Modifier2 d(Modifier modifier, Object measure) {
        return modifier.then(new LayoutBlockElement(measure));
    }
}
