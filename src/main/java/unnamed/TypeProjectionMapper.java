/*
 * Returns null for any type that is not a z10. For a z10 it returns the value of A(), rewrapped as
 * an ha5 with OUT_VARIANCE when that value's c() holds.
 */
package unnamed;

public final class TypeProjectionMapper extends ts5 {
    @Override // unnamed.ts5
    public final st5 g(rs5 type) {
        type.getClass();
        z10 captured = type instanceof z10 ? (z10) type : null;
        if (captured == null) {
            return null;
        }
        if (captured.A().c()) {
            return new ha5(captured.A().b(), tz5.OUT_VARIANCE);
        }
        return captured.A();
    }
}
