/*
 * Holds one shared INSTANCE, and its static block only reads v70.l.
 */
package unnamed;

public final class NoOpHolder {
    public static final NoOpHolder INSTANCE = new NoOpHolder();

    static {
        Object value = v70.l;
    }
}
