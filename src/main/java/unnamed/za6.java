/*
 * Builtin serializer helpers: a makes a serializer that also reads and writes null.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class za6 {
    private za6() {
    }

    public static xd2 a(xd2 serializer) {
        return new xd2.Real(BuiltinSerializersKt.getNullable((KSerializer) serializer));
    }
}
