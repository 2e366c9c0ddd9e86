/*
 * Serializer of Boolean values (kotlin.Boolean) for KSerializerBase's element lists: kotlinx.serialization's
 * own, under the copy's name.
 */
package unnamed;

import kotlin.jvm.internal.BooleanCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class BooleanCodec extends xd2.Real implements SerializerRef {
    public static final SerializerRef INSTANCE = new BooleanCodec();

    private BooleanCodec() {
        super(BuiltinSerializersKt.serializer(BooleanCompanionObject.INSTANCE));
    }
}
