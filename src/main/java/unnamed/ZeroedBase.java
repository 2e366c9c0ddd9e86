/*
 * An IndexedBase whose constructor always passes 0 to super and ignores its argument.
 */
package unnamed;

public final class ZeroedBase extends IndexedBase {
    public ZeroedBase(Object ignored) {
        super(0);
    }
}
