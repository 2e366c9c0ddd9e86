/*
 * The UTF-8 processor Utf8Util picks at class load: kind 1 works on raw memory through Unsafe,
 * kind 0 on plain arrays.
 */
package unnamed;

public final class qy5 {
    public final int kind;

    public qy5(int kind) {
        this.kind = kind;
    }
}
