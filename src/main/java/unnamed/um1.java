/*
 * How many slots of a grid line one item takes (its span), held as a long.
 */
package unnamed;

public final class um1 {
    public final long a;

    public um1(long a) {
        this.a = a;
    }
}
