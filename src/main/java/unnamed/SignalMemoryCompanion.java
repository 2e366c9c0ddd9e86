/*
 * SignalMemory's companion: hands out the record's serializer, typed for SignalMemory so Kotlin
 * callers encode and decode SignalMemory values with it.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SignalMemoryCompanion {
    @SuppressWarnings("unchecked")
    public final KSerializer<SignalMemory> serializer() {
        return (KSerializer<SignalMemory>) (KSerializer<?>) SignalMemorySerializer.INSTANCE;
    }
}
