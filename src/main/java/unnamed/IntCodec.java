/*
 * Serializer of Int values (kotlin.Int) for KSerializerBase's element lists: kotlinx.serialization's
 * own, under the copy's name.
 */
package unnamed;

import kotlin.jvm.internal.IntCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class IntCodec extends xd2.Real implements SerializerRef {
    public static final SerializerRef INSTANCE = new IntCodec();

    private IntCodec() {
        super(BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE));
    }
}
