/*
 * One registered listener and the extra value it was registered with: a is called with each value
 * and b.
 */
package unnamed;

public final class ch3 {
    /** A listener of values, called with the value and the extra it was registered with. */
    public interface Listener {
        void a(Object value, Object extra);
    }

    public final Listener a;
    public final Object b;

    public ch3(Listener a, Object b) {
        this.a = a;
        this.b = b;
    }
}
