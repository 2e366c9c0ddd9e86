/*
 * The composition locals a host view provides to its content: the screen density (a Density), the
 * host Android view and its Context (the Android host's locals of CompositionLocalDefaults), and
 * the UriOpener that opens links from it. Reading one outside a host fails with "CompositionLocal
 * <name> not present". contentColor and textStyle are what text takes when it is given no colour
 * or style of its own (black, 14 sp, unless a container provides others).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Locals {
    public static final CompositionLocal density = new CompositionLocal(missing("LocalDensity"));
    public static final CompositionLocal view = CompositionLocalDefaults.stateLocal;
    public static final CompositionLocal context = CompositionLocalDefaults.ownerLocal;
    public static final CompositionLocal uriHandler = new CompositionLocal(missing("LocalUriHandler"));
    public static final CompositionLocal contentColor = new p11(0, (Function0<Object>) () -> ColorValues.DEFAULT);
    public static final CompositionLocal textStyle = new CompositionLocal((Function0<Object>) () -> TextStyle.DEFAULT);

    private Locals() {
    }

    private static Function0<Object> missing(String name) {
        return () -> {
            throw new IllegalStateException("CompositionLocal " + name + " not present");
        };
    }
}
