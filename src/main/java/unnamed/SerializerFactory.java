/*
 * Makes, on first use, the serializer of one of SignalSettings' collection fields, chosen by kind:
 * 25 enabled (a set of source keys), 26 presenceTargets (a list of PresenceTarget) and 27
 * placeFences (a list of Place). SignalSettings.childSerializers holds these behind lazy values.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

public final class SerializerFactory implements Function0 {
    private final int kind;

    public SerializerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 25:
                return new xd2.Real(BuiltinSerializersKt.SetSerializer(StringSerializer.INSTANCE));
            case 26:
                return new xd2.Real(BuiltinSerializersKt.ListSerializer(PresenceTarget.Serializer.INSTANCE));
            default:
                return new xd2.Real(BuiltinSerializersKt.ListSerializer(Place.Serializer.INSTANCE));
        }
    }
}
