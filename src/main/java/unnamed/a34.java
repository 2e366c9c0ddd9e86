/*
 * The copy's boolean cell (Kotlin's Ref.BooleanRef): a mutable flag a lambda shares with the code
 * that created it, read and written through k.
 */
package unnamed;

public final class a34 {
    public boolean k;

    @Override
    public String toString() {
        return String.valueOf(k);
    }
}
