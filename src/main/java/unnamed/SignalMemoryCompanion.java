/*
 * SignalMemory's companion: hands out the record's serializer.
 */
package unnamed;

public final class SignalMemoryCompanion {
    public final xd2 serializer() {
        return SignalMemorySerializer.INSTANCE;
    }
}
