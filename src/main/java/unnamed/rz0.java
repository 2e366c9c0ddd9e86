/*
 * One movement of a drag: a is the change of position, a packed offset (x bits high, y bits low).
 */
package unnamed;

public final class rz0 {
    public final long a;

    public rz0(long a) {
        this.a = a;
    }
}
