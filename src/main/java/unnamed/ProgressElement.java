/*
 * Modifier element drawing an indeterminate linear progress indicator (see ProgressNode).
 */
package unnamed;

/**
 * Carries a bar colour and a track colour to a ProgressNode. create copies both into a new node,
 * and update copies them into an existing one and invalidates it. equals and hashCode look at
 * nothing but the two colours.
 */
public final class ProgressElement extends ModifierNodeElement<ProgressNode> {
    public final long color;
    public final long trackColor;

    public ProgressElement(long color, long trackColor) {
        this.color = color;
        this.trackColor = trackColor;
    }

    @Override
    public ProgressNode create() {
        ProgressNode node = new ProgressNode();
        node.color = color;
        node.trackColor = trackColor;
        return node;
    }

    @Override
    public void update(ProgressNode node) {
        node.color = color;
        node.trackColor = trackColor;
        // Invalidating makes the node draw again with the colours it was just given.
        node.invalidate();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ProgressElement && ((ProgressElement) other).color == color
                && ((ProgressElement) other).trackColor == trackColor;
    }

    @Override
    public int hashCode() {
        // Combines both colours, as equals compares both.
        return Long.hashCode(color) * 31 + Long.hashCode(trackColor);
    }
}
