/*
 * The host-view local under the name some screens read it by.
 */
package unnamed;

public final class PlatformLocals {
    public static final CompositionLocal LOCAL_VIEW = Locals.view;

    private PlatformLocals() {
    }
}
