/*
 * The copy's int cell (Kotlin's Ref.IntRef): a mutable int a lambda shares with the code that
 * created it, read and written through k.
 */
package unnamed;

public final class c34 {
    public int k;

    @Override
    public String toString() {
        return String.valueOf(k);
    }
}
