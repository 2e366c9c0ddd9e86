/*
 * Shared values of the menus: b is the separator entry of a floating text context menu.
 */
package unnamed;

public final class ua6 {
    public static final Object b = oh0.SEPARATOR;

    private ua6() {
    }
}
