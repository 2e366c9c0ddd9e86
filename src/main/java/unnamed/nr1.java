/*
 * Serializer of Ranked, the home tiles HomeState keeps in its tiles list: a is its one instance.
 * Its two fields, id (0) and rank (1), are required.
 */
package unnamed;

import kotlin.jvm.internal.IntCompanionObject;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class nr1 implements vk1 {
    public static final nr1 a;
    private static final mi4 descriptor;

    static {
        a = new nr1();
        uq3 generated = new uq3("cysarix.pebble.signal.Ranked", a, 2);
        generated.l("id", false);
        generated.l("rank", false);
        descriptor = generated;
    }

    private nr1() {
    }

    @Override
    public final Object a(jo0 decoder) {
        mi4 descriptor = nr1.descriptor;
        sd0 compositeDecoder = decoder.c(descriptor);
        // Bit 0 is set once id is read and bit 1 once rank is read, so 3 means both fields
        // arrived.
        int seenMask = 0;
        String id = null;
        int rank = 0;
        while (true) {
            // k gives the index of the next element in the input, or -1 when the structure ends.
            int index = compositeDecoder.k(descriptor);
            if (index == -1) {
                break;
            }
            if (index == 0) {
                id = compositeDecoder.real.decodeStringElement(descriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                rank = compositeDecoder.real.decodeIntElement(descriptor, 1);
                seenMask |= 2;
            } else {
                // Only indexes 0 and 1 exist in the descriptor, so any other index is rejected.
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.a(descriptor);
        // If only id was read, the mask is 1, not 3, so the mask and the expected 3 go to tq6.a
        // before any Ranked is built.
        if (seenMask != 3) {
            tq6.a(seenMask, 3, descriptor);
        }
        return new Ranked(id, rank);
    }

    @Override
    public final xd2[] b() {
        // The element serializers follow the descriptor's index order: the string one for id, then
        // the int one for rank.
        return new xd2[]{new xd2.Real(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE)), new xd2.Real(BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE))};
    }

    @Override
    public final void c(x31 encoder, Object object) {
        Ranked ranked = (Ranked) object;
        // Calling getClass on a null object throws NullPointerException before any encoding
        // starts.
        ranked.getClass();
        mi4 descriptor = nr1.descriptor;
        td0 compositeEncoder = encoder.c(descriptor);
        compositeEncoder.real.encodeStringElement(descriptor, 0, ranked.id);
        compositeEncoder.real.encodeIntElement(descriptor, 1, ranked.rank);
        compositeEncoder.a(descriptor);
    }

    @Override
    public final mi4 d() {
        return descriptor;
    }
}
