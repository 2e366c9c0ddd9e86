/*
 * Serializer of String values (kotlin.String) for KSerializerBase's element lists: kotlinx.serialization's
 * own, under the copy's name.
 */
package unnamed;

import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class StringCodec extends xd2.Real implements SerializerRef {
    public static final SerializerRef INSTANCE = new StringCodec();

    private StringCodec() {
        super(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
    }
}
