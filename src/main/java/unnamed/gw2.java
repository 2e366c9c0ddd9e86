/*
 * Serializer of Long values (kotlin.Long), read and written as longs.
 */
package unnamed;

import kotlin.jvm.internal.LongCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Serializes Long values: a reads one through the decoder's e, c writes one through the encoder's
 * w, and d gives a descriptor wrapping kotlinx's built-in Long serializer's descriptor.
 */
public final class gw2 implements xd2 {
    public static final gw2 a = new gw2();
    private static final mi4 descriptor = mi4.of(BuiltinSerializersKt.serializer(LongCompanionObject.INSTANCE).getDescriptor());

    @Override
    public Object a(jo0 decoder) {
        return decoder.e();
    }

    @Override
    public void c(x31 encoder, Object value) {
        // A value that is not a Long fails this cast with a ClassCastException.
        encoder.w((Long) value);
    }

    @Override
    public mi4 d() {
        return descriptor;
    }
}
