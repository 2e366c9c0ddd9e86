/*
 * The copy's density maker: a gives the density of one pixel per dp at the normal font scale
 * (Density(1f)), which the lazy list's empty measure (DefaultConfig) carries before any layout.
 */
package unnamed;

public final class ip6 {
    private ip6() {
    }

    public static Density a() {
        return new ScreenDensity(1.0f, 1.0f);
    }

    /** The rectangle shape under its short name: a background filling the node's bounds. */
    public static final BasicShapes a = BasicShapes.RECTANGLE;
}
