/*
 * Throw helper of the serialization copy: c reports an element index a serializer does not know,
 * the same failure as em.d (kotlinx.serialization's UnknownFieldException).
 */
package unnamed;

public final class ep6 {
    private ep6() {
    }

    public static void c(int index) {
        em.d(index);
    }
}
