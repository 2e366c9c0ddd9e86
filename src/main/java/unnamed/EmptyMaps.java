/*
 * The shared empty map under the name some layout nodes report "no alignment lines" with.
 */
package unnamed;

public final class EmptyMaps {
    public static final CenterAlignment INSTANCE = CenterAlignment.INSTANCE;

    private EmptyMaps() {
    }
}
