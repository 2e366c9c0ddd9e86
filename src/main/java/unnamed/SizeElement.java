/*
 * Modifier element bounding content size (see SizeNode); dp values, NaN for "not given".
 */
package unnamed;

public final class SizeElement extends ModifierNodeElement<SizeNode> {
    public final float minWidth;
    public final float minHeight;
    public final float maxWidth;
    public final float maxHeight;
    public final boolean enforceIncoming;

    public SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.enforceIncoming = enforceIncoming;
    }

    @Override
    public SizeNode create() {
        SizeNode node = new SizeNode();
        // create goes through update, so a new node gets the same five fields and the same
        // invalidate call as a reused one.
        update(node);
        return node;
    }

    @Override
    public void update(SizeNode node) {
        node.minWidth = minWidth;
        node.minHeight = minHeight;
        node.maxWidth = maxWidth;
        node.maxHeight = maxHeight;
        node.enforceIncoming = enforceIncoming;
        // Invalidates only after all five fields are written, so the node never sees a mix of old
        // and new bounds.
        node.invalidate();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SizeElement)) {
            return false;
        }
        SizeElement o = (SizeElement) other;
        // Floats are compared through Dimensions.areEqual, not ==, because with == elements whose
        // bounds are NaN (not given) could never be equal.
        return Dimensions.areEqual(o.minWidth, minWidth) && Dimensions.areEqual(o.minHeight, minHeight)
                && Dimensions.areEqual(o.maxWidth, maxWidth) && Dimensions.areEqual(o.maxHeight, maxHeight)
                && o.enforceIncoming == enforceIncoming;
    }

    @Override
    public int hashCode() {
        // Float.hashCode gives every NaN one hash; the other fields follow in the order equals
        // checks them, with each step multiplying by 31.
        int result = Float.hashCode(minWidth);
        result = Helpers.combine(minHeight, result, 31);
        result = Helpers.combine(maxWidth, result, 31);
        result = Helpers.combine(maxHeight, result, 31);
        // Boolean.hashCode is 1231 for true and 1237 for false.
        return result * 31 + Boolean.hashCode(enforceIncoming);
    }
}
