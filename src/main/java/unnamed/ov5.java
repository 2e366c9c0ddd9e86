/*
 * Serializer of one unsigned long (kotlin.ULong), kotlinx.serialization's own: a is the instance.
 * Its descriptor is the element descriptor of LongArraySerializer.
 */
package unnamed;

import kotlin.ULong;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ov5 extends xd2.Real {
    public static final ov5 a = new ov5();

    private ov5() {
        super(BuiltinSerializersKt.serializer(ULong.Companion));
    }
}
