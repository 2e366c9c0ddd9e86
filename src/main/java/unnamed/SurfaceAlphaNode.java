/*
 * Step of a data class's hashCode for a long field, under the name HomeState calls: adds the
 * long's hash (its two halves xor-ed) to the running value and multiplies by the factor.
 */
package unnamed;

public final class SurfaceAlphaNode {
    private SurfaceAlphaNode() {
    }

    public static int hashWithLong(int result, int factor, long value) {
        return (result + Long.hashCode(value)) * factor;
    }
}
