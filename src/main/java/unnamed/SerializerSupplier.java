/*
 * Makes, on each call to h(), the serializer chosen by the index fixed at construction; the home
 * records hold these in lazy slots of their childSerializers. 12 and 13 serialize a home action's
 * parameters and expected values (string keys to string values, kept in order), 24 a ledger
 * status and 25 a confirmation mode.
 */
package unnamed;

import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.LinkedHashMapSerializer;

public final class SerializerSupplier implements ch1 {
    public final int index;

    public SerializerSupplier(int index) {
        this.index = index;
    }

    @Override
    public Object h() {
        switch (this.index) {
            case 12:
            case 13: {
                KSerializer strings = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
                return new xd2.Real(new LinkedHashMapSerializer(strings, strings));
            }
            case 24:
                return new n51("cysarix.pebble.signal.LedgerStatus", LedgerStatus.values());
            case 25:
                return new n51("cysarix.pebble.signal.ConfirmationMode", ConfirmationMode.values());
            default:
                throw new IllegalArgumentException("No serializer for index " + this.index);
        }
    }
}
