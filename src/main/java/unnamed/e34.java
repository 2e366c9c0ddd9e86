/*
 * The copy's object cell (Kotlin's Ref.ObjectRef): a mutable reference a lambda shares with the
 * code that created it, read and written through k.
 */
package unnamed;

public final class e34 {
    public Object k;

    @Override
    public String toString() {
        return String.valueOf(k);
    }
}
