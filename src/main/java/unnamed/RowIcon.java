/*
 * What a clickable row shows: an icon and the label beside it.
 */
package unnamed;

public final class RowIcon {
    public final ImageVector image;
    public final String label;

    public RowIcon(ImageVector image, String label) {
        this.image = image;
        this.label = label;
    }
}
