/*
 * Background modifier builders: a colour filling the node, or filling a shape.
 */
package unnamed;

public final class Backgrounds {
    private Backgrounds() {
    }

    public static Modifier2 background(long color, Modifier modifier) {
        return modifier.then(new BackgroundElement(color, BasicShapes.RECTANGLE));
    }

    public static Modifier2 backgroundShaped(Modifier modifier, long color, OutlineShape shape) {
        return modifier.then(new BackgroundElement(color, shape));
    }
}
