/*
 * Clips a scroll container's content to its bounds.
 */
package unnamed;

public final class ScrollClipping {
    private ScrollClipping() {
    }

    public static Modifier2 clip(Modifier modifier, ClipDirection direction) {
        return modifier.then(new ClipElement(direction));
    }
}
