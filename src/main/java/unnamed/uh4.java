/*
 * Constants for semaphore code. a and f come from en6.d with the spin-cycle and segment-size
 * property names and the numbers 100 and 16, and b to e are named d markers.
 */
package unnamed;

public abstract class uh4 {
    public static final int a;
    public static final d b;
    public static final d c;
    public static final d d;
    public static final d e;
    public static final int f;

    static {
        a = en6.d("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 12);
        b = new d("PERMIT", 8);
        c = new d("TAKEN", 8);
        d = new d("BROKEN", 8);
        e = new d("CANCELLED", 8);
        f = en6.d("kotlinx.coroutines.semaphore.segmentSize", 16, 12);
    }

}
