/*
 * Makes, on first use, the serializer of SignalMemory's fingerprintAliases: a set of strings
 * (kind 0, the only kind callers build).
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

public final class kv4 implements Function0 {
    public kv4(int kind) {
        if (kind != 0) {
            throw new IllegalArgumentException("kv4 has no serializer of kind " + kind);
        }
    }

    @Override
    public final Object invoke() {
        return new xd2.Real(BuiltinSerializersKt.SetSerializer(StringSerializer.INSTANCE));
    }
}
