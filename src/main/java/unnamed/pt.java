/*
 * Serializer of Boolean values (kotlin.Boolean), read and written as booleans.
 */
package unnamed;

import kotlin.jvm.internal.BooleanCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The shared instance a delegates to kotlinx: d gives a descriptor wrapping the built-in Boolean
 * one, a reads through the decoder's real decoder, and c writes through the encoder's real
 * encoder.
 */
public final class pt implements xd2 {
    public static final pt a = new pt();
    private static final mi4 descriptor = mi4.of(BuiltinSerializersKt.serializer(BooleanCompanionObject.INSTANCE).getDescriptor());

    @Override
    public Object a(jo0 decoder) {
        return decoder.real.decodeBoolean();
    }

    @Override
    public void c(x31 encoder, Object value) {
        // A value that is not a Boolean fails this cast with a ClassCastException.
        encoder.real.encodeBoolean((Boolean) value);
    }

    @Override
    public mi4 d() {
        return descriptor;
    }
}
