/*
 * The colours of a clickable row: its background (container) and its icon and label (content).
 */
package unnamed;

public final class RowColors {
    public final long container;
    public final long content;

    public RowColors(long container, long content) {
        this.container = container;
        this.content = content;
    }
}
