/*
 * The density local under the names some screens read it by, and the link opener (platformService).
 */
package unnamed;

public final class SizeKey {
    public static final CompositionLocal density = Locals.density;
    public static final CompositionLocal LOCAL_DENSITY = Locals.density;
    public static final CompositionLocal platformService = Locals.uriHandler;
    /** Whether a scroll capture is in progress (then lists show no sticky headers); not by default. */
    public static final CompositionLocal enabled = new CompositionLocal((kotlin.jvm.functions.Function0<Object>) () -> Boolean.FALSE);

    private SizeKey() {
    }
}
