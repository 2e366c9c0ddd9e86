/*
 * Serializer of HomeActionRecord, the granted home actions HomeState keeps in its grants list: a
 * is its one instance. All nine fields are required (the record has no defaults) and written in
 * constructor order; parameters uses the same string-to-string map serializer as HomeAction's.
 */
package unnamed;

import java.util.Map;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializes and deserializes HomeActionRecord; a, b, c and d share the one descriptor and the one
 * parameters serializer built below, so a field's index means the same thing in each of them.
 */
public final class jq1 implements vk1 {
    public static final jq1 a;
    private static final mi4 descriptor;
    /**
     * The map serializer for field 4, made once and used by a, b and c alike.
     */
    private static final xd2 parameters = (xd2) new SerializerSupplier(12).h();

    static {
        // a is set before the descriptor is built because uq3 is handed a.
        a = new jq1();
        // The order of the l calls fixes each field's index, which a's switch cases, b's array and
        // c's writes all follow.
        uq3 generated = new uq3("cysarix.pebble.signal.HomeActionRecord", a, 9);
        generated.l("id", false);
        generated.l("connectionId", false);
        generated.l("entityId", false);
        generated.l("capabilityId", false);
        generated.l("parameters", false);
        generated.l("createdAt", false);
        generated.l("identity", false);
        generated.l("connectionBinding", false);
        generated.l("capabilityBinding", false);
        descriptor = generated;
    }

    private jq1() {
    }

    @Override
    public final Object a(jo0 decoder) {
        mi4 descriptor = jq1.descriptor;
        sd0 compositeDecoder = decoder.c(descriptor);
        int seenMask = 0;
        String id = null;
        String connectionId = null;
        String entityId = null;
        String capabilityId = null;
        Map parameterValues = null;
        // createdAt stays 0 until index 5 is read.
        long createdAt = 0L;
        String identity = null;
        String connectionBinding = null;
        String capabilityBinding = null;
        // Fields are read in whatever order the input gives them, until k reports -1.
        while (true) {
            int index = compositeDecoder.k(descriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    id = compositeDecoder.q(descriptor, 0);
                    break;
                case 1:
                    connectionId = compositeDecoder.q(descriptor, 1);
                    break;
                case 2:
                    entityId = compositeDecoder.q(descriptor, 2);
                    break;
                case 3:
                    capabilityId = compositeDecoder.q(descriptor, 3);
                    break;
                case 4:
                    // The map read so far is passed in along with the shared serializer.
                    parameterValues = (Map) compositeDecoder.x(descriptor, 4, parameters, parameterValues);
                    break;
                case 5:
                    createdAt = compositeDecoder.C(descriptor, 5);
                    break;
                case 6:
                    identity = compositeDecoder.q(descriptor, 6);
                    break;
                case 7:
                    connectionBinding = compositeDecoder.q(descriptor, 7);
                    break;
                case 8:
                    capabilityBinding = compositeDecoder.q(descriptor, 8);
                    break;
                default:
                    // Any index outside 0 to 8 has no field in this record.
                    throw new UnknownFieldException(index);
            }
            // Sets the field's bit: index 5 (createdAt) gives 0x20. A field read twice sets the
            // same bit again, so it counts once.
            seenMask |= 1 << index;
        }
        // Ends the structure before checking which fields were seen.
        compositeDecoder.a(descriptor);
        // Every field is required: 0x1FF has one bit for each of the nine.
        if (seenMask != 0x1FF) {
            // Called with the seen and expected masks when a field is absent: with only createdAt
            // missing, seenMask is 0x1DF.
            tq6.a(seenMask, 0x1FF, descriptor);
        }
        return new HomeActionRecord(id, connectionId, entityId, capabilityId, parameterValues, createdAt, identity, connectionBinding, capabilityBinding);
    }

    @Override
    public final xd2[] b() {
        // The child serializers in index order: dc5.a at each string field, parameters at 4 and
        // gw2.a at 5 (the long).
        return new xd2[]{dc5.a, dc5.a, dc5.a, dc5.a, parameters, gw2.a, dc5.a, dc5.a, dc5.a};
    }

    @Override
    public final void c(x31 encoder, Object object) {
        HomeActionRecord record = (HomeActionRecord) object;
        // Throws NullPointerException on a null record before anything is written.
        record.getClass();
        mi4 descriptor = jq1.descriptor;
        // Writes every field in index order 0 to 8, each by the call matching its type (o for
        // strings, s with the map serializer, k for the long), then ends the structure.
        td0 compositeEncoder = encoder.c(descriptor);
        compositeEncoder.o(descriptor, 0, record.id);
        compositeEncoder.o(descriptor, 1, record.connectionId);
        compositeEncoder.o(descriptor, 2, record.entityId);
        compositeEncoder.o(descriptor, 3, record.capabilityId);
        compositeEncoder.s(descriptor, 4, parameters, record.parameters);
        compositeEncoder.k(descriptor, 5, record.createdAt);
        compositeEncoder.o(descriptor, 6, record.identity);
        compositeEncoder.o(descriptor, 7, record.connectionBinding);
        compositeEncoder.o(descriptor, 8, record.capabilityBinding);
        compositeEncoder.a(descriptor);
    }

    @Override
    public final mi4 d() {
        return descriptor;
    }
}
