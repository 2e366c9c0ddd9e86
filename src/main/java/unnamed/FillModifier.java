/*
 * Modifier element making content fill a fraction of the available width (direction 0), height
 * (1) or both (2).
 */
package unnamed;

/**
 * Carries direction and fraction to a FillNode: create copies them into a new node, and update
 * copies them into an existing node and invalidates it. equals and hashCode use both fields, so a
 * changed value is seen as a different modifier.
 */
public class FillModifier extends ModifierNodeElement<FillNode> {
    public final int direction;
    public final float fraction;

    public FillModifier(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    public FillNode create() {
        FillNode node = new FillNode();
        node.direction = direction;
        node.fraction = fraction;
        return node;
    }

    @Override
    public void update(FillNode node) {
        node.direction = direction;
        node.fraction = fraction;
        // Invalidating makes the node measure again with the new values.
        node.invalidate();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FillModifier && ((FillModifier) other).direction == direction
                && ((FillModifier) other).fraction == fraction;
    }

    @Override
    public int hashCode() {
        return direction * 31 + Float.hashCode(fraction);
    }
}
