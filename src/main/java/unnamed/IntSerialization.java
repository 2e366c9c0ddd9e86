/*
 * Serializer of Int values (kotlin.Int), read and written as ints; DESCRIPTOR is its descriptor.
 */
package unnamed;

import kotlin.jvm.internal.IntCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class IntSerialization implements xd2 {
    public static final IntSerialization INSTANCE = new IntSerialization();
    /**
     * Wraps the descriptor of kotlinx.serialization's built-in Int serializer, so this serializer
     * describes itself the same way.
     */
    public static final mi4 DESCRIPTOR = mi4.of(BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE).getDescriptor());

    private IntSerialization() {
    }

    @Override
    public Object a(jo0 decoder) {
        // Reads through the decoder's underlying kotlinx decoder (its real field); the int comes
        // back boxed as an Object.
        return decoder.real.decodeInt();
    }

    @Override
    public void c(x31 encoder, Object value) {
        // The value must be an Integer: another type fails the cast with ClassCastException, and
        // null fails when it is unboxed.
        encoder.real.encodeInt((Integer) value);
    }

    @Override
    public mi4 d() {
        return DESCRIPTOR;
    }
}
