/*
 * Layout constraints boxed as an object: a is the packed value (see Constraints).
 */
package unnamed;

public final class og0 {
    public final long a;

    public og0(long a) {
        this.a = a;
    }
}
