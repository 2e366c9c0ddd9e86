/*
 * The holder of a computed provided value (Compose's ComputedValueHolder): the value is made by
 * its function each time it is read.
 */
package unnamed;

public final class ComputedValueHolder implements lz5 {
    public final ch1 compute;

    public ComputedValueHolder(ch1 compute) {
        this.compute = compute;
    }

    @Override
    public Object value() {
        return ComposableLambdas.call0(compute);
    }
}
