/*
 * The density local under the names some screens read it by, and the link opener (platformService).
 */
package unnamed;

public final class SizeKey {
    public static final CompositionLocal density = Locals.density;
    public static final CompositionLocal LOCAL_DENSITY = Locals.density;
    public static final CompositionLocal platformService = Locals.uriHandler;

    private SizeKey() {
    }
}
