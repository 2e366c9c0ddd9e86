/*
 * Drawing around a node's content: keyed adds a DrawContentElement, whose draw block gets the
 * node's ContentCanvasScope and paints before, after or instead of the content (drawContent).
 */
package unnamed;

public final class KeyedModifiers {
    private KeyedModifiers() {
    }

    public static Modifier2 keyed(Modifier modifier, Callback2 draw) {
        return modifier.then(new DrawContentElement(draw));
    }
}
