/*
 * Serializer of TileRecord, the records HomeSnapshot keeps: INSTANCE is its one instance. All four
 * fields are required and written in constructor order.
 */
package unnamed;

import kotlin.jvm.internal.IntCompanionObject;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class TileRecordSerializer implements vk1 {
    public static final TileRecordSerializer INSTANCE;
    private static final mi4 descriptor;

    static {
        INSTANCE = new TileRecordSerializer();
        // Elements are named in index order 0 to 3; the decode switch, the encode indices and the
        // serializer array in b all rely on that order.
        uq3 generated = new uq3("cysarix.pebble.signal.TileRecord", INSTANCE, 4);
        generated.l("provider", false);
        generated.l("kind", false);
        generated.l("rank", false);
        generated.l("value", false);
        descriptor = generated;
    }

    private TileRecordSerializer() {
    }

    @Override
    public final Object a(jo0 decoder) {
        mi4 descriptor = TileRecordSerializer.descriptor;
        sd0 compositeDecoder = decoder.c(descriptor);
        int seenMask = 0;
        String provider = null;
        String kind = null;
        int rank = 0;
        String value = null;
        // Elements may come in any order. Index -1 ends the loop, and an index outside 0 to 3
        // throws UnknownFieldException.
        while (true) {
            int index = compositeDecoder.k(descriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    provider = compositeDecoder.q(descriptor, 0);
                    break;
                case 1:
                    kind = compositeDecoder.q(descriptor, 1);
                    break;
                case 2:
                    // Rank is the one int element and is read through decodeIntElement, unlike the
                    // three string elements.
                    rank = compositeDecoder.real.decodeIntElement(descriptor, 2);
                    break;
                case 3:
                    value = compositeDecoder.q(descriptor, 3);
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
            // Each element read sets its own bit. A repeated element overwrites the earlier value
            // and sets the same bit again.
            seenMask |= 1 << index;
        }
        // Ends the composite read only after the element loop has finished, and before the
        // required-field check below.
        compositeDecoder.a(descriptor);
        // Every field is required: 0xF has one bit for each of the four.
        if (seenMask != 0xF) {
            // A missing element leaves its bit clear: seeing only provider and rank gives 0b0101 =
            // 5, so 5 and the expected 0xF are passed here with the descriptor.
            tq6.a(seenMask, 0xF, descriptor);
        }
        return new TileRecord(provider, kind, rank, value);
    }

    @Override
    public final xd2[] b() {
        // Serializers in element order: index 2 is the built-in Int serializer, the other three
        // share dc5.a.
        return new xd2[]{dc5.a, dc5.a, new xd2.Real(BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE)), dc5.a};
    }

    @Override
    public final void c(x31 encoder, Object object) {
        TileRecord record = (TileRecord) object;
        // Throws NullPointerException for a null object before anything is encoded.
        record.getClass();
        mi4 descriptor = TileRecordSerializer.descriptor;
        td0 compositeEncoder = encoder.c(descriptor);
        compositeEncoder.o(descriptor, 0, record.provider);
        compositeEncoder.o(descriptor, 1, record.kind);
        compositeEncoder.real.encodeIntElement(descriptor, 2, record.rank);
        compositeEncoder.o(descriptor, 3, record.value);
        compositeEncoder.a(descriptor);
    }

    @Override
    public final mi4 d() {
        return descriptor;
    }
}
