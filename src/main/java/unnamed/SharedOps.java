/*
 * Throw helper of the serialization copy under the name KSerializerBase serializers use:
 * unknownIndex reports an element index the serializer does not know, as em.d does
 * (kotlinx.serialization's UnknownFieldException).
 */
package unnamed;

public final class SharedOps {
    private SharedOps() {
    }

    public static void unknownIndex(int index) {
        em.d(index);
    }
}
