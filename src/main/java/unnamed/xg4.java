/*
 * Makes, on first use, the serializer of one of SignalMemory's collection fields, chosen by kind:
 * 26 sourceKeys and 29 entityIds (sets of strings), 27 evidence and 28 proposedEvidence (lists of
 * EvidenceTag). SignalMemory.childSerializers holds these behind lazy values.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

public final class xg4 implements Function0 {
    private final int kind;

    public xg4(int kind) {
        if (kind < 26 || kind > 29) {
            throw new IllegalArgumentException("xg4 has no serializer of kind " + kind);
        }
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 27:
            case 28:
                return new xd2.Real(BuiltinSerializersKt.ListSerializer(EvidenceTag.serializer()));
            default:
                return new xd2.Real(BuiltinSerializersKt.SetSerializer(StringSerializer.INSTANCE));
        }
    }
}
