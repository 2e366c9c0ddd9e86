/*
 * The stability field LabelParams reads before it takes the shared default item list (p31.k):
 * a holds the holder's stability flags, 0 meaning stable, as for every immutable holder.
 */
package unnamed;

public final class zz5 {
    public static final int a = 0;

    private zz5() {
    }
}
