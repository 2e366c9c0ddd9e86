/*
 * Produces a value from one gt0 source chosen by kind. Kind 0 wraps W() with xy5.d and kind 1
 * calls U(true). Any other kind calls U(false) when n44.i accepts the source, and a() otherwise.
 */
package unnamed;

public final class MetricSupplier implements ch1 {
    public final int kind;
    public final gt0 source;

    public MetricSupplier(gt0 source, int i) {
        this.kind = i;
        this.source = source;
    }

    @Override
    public final Object h() {
        int i = this.kind;
        gt0 source = this.source;
        switch (i) {
            case 0:
                return xy5.d(source.W());
            case 1:
                return source.U(true);
            default:
                return n44.i(source) ? source.U(false) : source.a();
        }
    }
}
