/*
 * An object cell under its short name (Kotlin's Ref.ObjectRef): a mutable reference shared by the
 * code that reads and writes it through l.
 */
package unnamed;

public final class z35 {
    public Object l;

    public z35(Object l) {
        this.l = l;
    }

    @Override
    public String toString() {
        return String.valueOf(l);
    }
}
