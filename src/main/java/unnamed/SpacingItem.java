/*
 * Passes ee3.c and two values derived from the padding mode to jx5, and bases equality and hashing
 * on that mode alone.
 */
package unnamed;

/**
 * Field directive whose minimum length and space padding follow its padding mode.
 */
public final class SpacingItem extends jx5 {
    public final jj3 spacing;

    public SpacingItem(jj3 padding) {
        // ZERO gives 2 and any other mode gives 1; SPACE gives Integer 2 and any other mode gives
        // null. For example, SPACE yields (ee3.c, 1, 2).
        super(ee3.c, (padding == jj3.ZERO ? 2 : 1), (padding == jj3.SPACE ? Integer.valueOf(2) : null));
        spacing = padding;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof SpacingItem) {
            jj3 spacing = ((SpacingItem) object).spacing;
            if (this.spacing == spacing) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return spacing.hashCode();
    }
}
