/*
 * The choice a drop-down shows while closed: its label, drawn beside the drop-down arrow.
 */
package unnamed;

public final class DropdownItem {
    public final String label;

    public DropdownItem(String label) {
        this.label = label;
    }
}
