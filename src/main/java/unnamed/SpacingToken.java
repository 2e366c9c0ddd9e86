/*
 * Wraps a jj3 padding kind for jx5: ZERO passes 2 as the second super argument, SPACE passes 2 as
 * the third, others pass 1 and null. Equality follows the kind alone.
 */
package unnamed;

public final class SpacingToken extends jx5 {
    public final jj3 kind;

    public SpacingToken(jj3 padding) {
        super(jo5.a, padding == jj3.ZERO ? 2 : 1, padding == jj3.SPACE ? 2 : null);
        this.kind = padding;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof SpacingToken) && this.kind == ((SpacingToken) obj).kind;
    }

    public final int hashCode() {
        return this.kind.hashCode();
    }
}
