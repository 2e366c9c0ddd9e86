/*
 * Wraps a Padding padding kind for jx5: ZERO passes 2 as the second super argument, SPACE passes 2 as
 * the third, others pass 1 and null. Equality follows the kind alone.
 */
package unnamed;

import kotlinx.datetime.format.Padding;

public final class SpacingToken extends jx5 {
    public final Padding kind;

    public SpacingToken(Padding padding) {
        super(jo5.a, padding == Padding.ZERO ? 2 : 1, padding == Padding.SPACE ? 2 : null);
        this.kind = padding;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof SpacingToken) && this.kind == ((SpacingToken) obj).kind;
    }

    public final int hashCode() {
        return this.kind.hashCode();
    }
}
