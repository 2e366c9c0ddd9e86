/*
 * The outlined drop-down arrow icon, built by its first user and kept here for every later one.
 */
package unnamed;

public final class ArrowDropDownIcon {
    public static ImageVector cached;

    private ArrowDropDownIcon() {
    }
}
