/*
 * The density local under the names some screens read it by.
 */
package unnamed;

public final class SizeKey {
    public static final CompositionLocal density = Locals.density;
    public static final CompositionLocal LOCAL_DENSITY = Locals.density;

    private SizeKey() {
    }
}
