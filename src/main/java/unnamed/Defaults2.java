/*
 * Exposes a flags constant that class initialization fixes at zero.
 */
package unnamed;

public abstract class Defaults2 {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
        new Flags(0);
    }
}
