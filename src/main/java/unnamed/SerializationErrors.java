/*
 * Throw helper of the serialization copy under the name ModelSerializer serializers use:
 * unknownField reports an element index the serializer does not know, as em.d does
 * (kotlinx.serialization's UnknownFieldException).
 */
package unnamed;

public final class SerializationErrors {
    private SerializationErrors() {
    }

    public static void unknownField(int index) {
        em.d(index);
    }
}
