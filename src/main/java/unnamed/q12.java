/*
 * A whole-pixel position boxed as an object: a packs x in the high 32 bits and y in the low 32.
 */
package unnamed;

public final class q12 {
    public final long a;

    public q12(long a) {
        this.a = a;
    }
}
