/*
 * Passes ee3.c and two values derived from the padding mode to jx5, and bases equality and hashing
 * on that mode alone.
 */
package unnamed;

import kotlinx.datetime.format.Padding;

/**
 * Field directive whose minimum length and space padding follow its padding mode.
 */
public final class SpacingItem extends jx5 {
    public final Padding spacing;

    public SpacingItem(Padding padding) {
        // ZERO gives 2 and any other mode gives 1; SPACE gives Integer 2 and any other mode gives
        // null. For example, SPACE yields (ee3.c, 1, 2).
        super(ee3.c, (padding == Padding.ZERO ? 2 : 1), (padding == Padding.SPACE ? Integer.valueOf(2) : null));
        spacing = padding;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof SpacingItem) {
            Padding spacing = ((SpacingItem) object).spacing;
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
