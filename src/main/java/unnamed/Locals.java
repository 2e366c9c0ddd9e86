/*
 * The composition locals a host view provides to its content: the screen density (a Density), the
 * host Android view and its Context. Reading one outside a host fails with "CompositionLocal
 * <name> not present".
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Locals {
    public static final CompositionLocal density = new CompositionLocal(missing("LocalDensity"));
    public static final CompositionLocal view = new CompositionLocal(missing("LocalView"));
    public static final CompositionLocal context = new CompositionLocal(missing("LocalContext"));

    private Locals() {
    }

    private static Function0<Object> missing(String name) {
        return () -> {
            throw new IllegalStateException("CompositionLocal " + name + " not present");
        };
    }
}
