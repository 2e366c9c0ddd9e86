/*
 * The default drag callbacks of a draggable: a when a drag starts and b when it stops, both
 * doing nothing. A draggable skips launching a callback that is one of these.
 */
package unnamed;

public final class q01 {
    public static final p01 a = new p01();
    public static final p01 b = new p01();

    private q01() {
    }
}
