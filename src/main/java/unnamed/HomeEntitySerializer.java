/*
 * Serializer for HomeEntity built on one 16-element descriptor whose element order fixes the index
 * each field uses everywhere. a reads elements in whatever order the composite decoder reports
 * them, records each in a bit mask and hands the values plus the mask to the HomeEntity
 * constructor. c writes the three identifying strings every time and each other element only when
 * the encoder's e check asks for it or the value differs from its default. b lists element
 * serializers in the same index order, and d exposes the shared descriptor.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class HomeEntitySerializer
implements vk1 {
    /**
     * Created before the descriptor because the descriptor's constructor receives it.
     */
    public static final HomeEntitySerializer INSTANCE;
    private static final mi4 descriptor;

    static {
        uq3 pluginGeneratedSerialDescriptor;
        INSTANCE = new HomeEntitySerializer();
        // The 16 here must equal the number of l calls below; each call's position becomes that
        // element's index, so connectionId is 0 and outdoor is 15.
        pluginGeneratedSerialDescriptor = new uq3("cysarix.pebble.signal.HomeEntity", INSTANCE, 16);
        // Only the first three elements are registered with false; they are also the only ones c
        // always writes, while the thirteen registered with true may be skipped.
        pluginGeneratedSerialDescriptor.l("connectionId", false);
        pluginGeneratedSerialDescriptor.l("id", false);
        pluginGeneratedSerialDescriptor.l("name", false);
        pluginGeneratedSerialDescriptor.l("domain", true);
        pluginGeneratedSerialDescriptor.l("state", true);
        pluginGeneratedSerialDescriptor.l("available", true);
        pluginGeneratedSerialDescriptor.l("capabilities", true);
        pluginGeneratedSerialDescriptor.l("updatedAt", true);
        pluginGeneratedSerialDescriptor.l("observedAt", true);
        pluginGeneratedSerialDescriptor.l("attributes", true);
        pluginGeneratedSerialDescriptor.l("identity", true);
        pluginGeneratedSerialDescriptor.l("values", true);
        pluginGeneratedSerialDescriptor.l("expiresAt", true);
        pluginGeneratedSerialDescriptor.l("retained", true);
        pluginGeneratedSerialDescriptor.l("observationBasis", true);
        pluginGeneratedSerialDescriptor.l("outdoor", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * The composite decoder returns the next element index, or -1 when the structure is done, so
     * fields may arrive in any order or not at all.
     */
    @Override
    public final Object a(jo0 decoder) {
        mi4 descriptor = HomeEntitySerializer.descriptor;
        sd0 compositeDecoder = decoder.c(descriptor);
        // Serializers for the list and map elements 6, 9 and 11 come from
        // HomeEntity.childSerializers through getValue, looked up by the same index as the
        // element.
        jk2[] childSerializers = HomeEntity.childSerializers;
        // These placeholders reach the constructor unchanged for any element that never arrives;
        // the seen mask passed alongside records which ones did.
        long observedAt = 0L;
        OutdoorInfo outdoor = null;
        Long expiresAt = null;
        List values = null;
        Map attributes = null;
        boolean decoding = true;
        List capabilities = null;
        Long updatedAt = null;
        // one bit per decoded element
        int seenMask = 0;
        String connectionId = null;
        String id = null;
        String name = null;
        String domain = null;
        String state = null;
        boolean available = false;
        String identity = null;
        boolean retained = false;
        String observationBasis = null;
        while (decoding) {
            int index = compositeDecoder.k(descriptor);
            switch (index) {
                case -1: {
                    decoding = false;
                    break;
                }
                case 0: {
                    connectionId = compositeDecoder.q(descriptor, 0);
                    // Each case sets bit 1 << index, e.g. identity at index 10 sets 0x400; a
                    // payload with only elements 0, 1 and 2 yields mask 0x7.
                    seenMask |= 1;
                    break;
                }
                case 1: {
                    id = compositeDecoder.q(descriptor, 1);
                    seenMask |= 2;
                    break;
                }
                case 2: {
                    name = compositeDecoder.q(descriptor, 2);
                    seenMask |= 4;
                    break;
                }
                case 3: {
                    domain = compositeDecoder.q(descriptor, 3);
                    seenMask |= 8;
                    break;
                }
                case 4: {
                    state = compositeDecoder.q(descriptor, 4);
                    seenMask |= 0x10;
                    break;
                }
                case 5: {
                    available = compositeDecoder.t(descriptor, 5);
                    seenMask |= 0x20;
                    break;
                }
                case 6: {
                    // A repeated element overwrites the earlier one; the previous value is handed
                    // to x along with the serializer.
                    capabilities = (List) compositeDecoder.x(descriptor, 6, (xd2) childSerializers[6].getValue(), capabilities);
                    seenMask |= 0x40;
                    break;
                }
                case 7: {
                    // Elements 7, 12 and 15 go through j instead of x; these are exactly the ones
                    // b wraps with za6.a and c writes only when non-null.
                    updatedAt = (Long) compositeDecoder.j(descriptor, 7, gw2.a, updatedAt);
                    seenMask |= 0x80;
                    break;
                }
                case 8: {
                    // observedAt is a plain long read with C, so it never holds null and stays 0
                    // if absent.
                    observedAt = compositeDecoder.C(descriptor, 8);
                    seenMask |= 0x100;
                    break;
                }
                case 9: {
                    attributes = (Map) compositeDecoder.x(descriptor, 9, (xd2) childSerializers[9].getValue(), attributes);
                    seenMask |= 0x200;
                    break;
                }
                case 10: {
                    identity = compositeDecoder.q(descriptor, 10);
                    seenMask |= 0x400;
                    break;
                }
                case 11: {
                    values = (List) compositeDecoder.x(descriptor, 11, (xd2) childSerializers[11].getValue(), values);
                    seenMask |= 0x800;
                    break;
                }
                case 12: {
                    expiresAt = (Long) compositeDecoder.j(descriptor, 12, gw2.a, expiresAt);
                    seenMask |= 0x1000;
                    break;
                }
                case 13: {
                    retained = compositeDecoder.t(descriptor, 13);
                    seenMask |= 0x2000;
                    break;
                }
                case 14: {
                    observationBasis = compositeDecoder.q(descriptor, 14);
                    seenMask |= 0x4000;
                    break;
                }
                case 15: {
                    outdoor = (OutdoorInfo) compositeDecoder.j(descriptor, 15, OutdoorInfoSerializer.INSTANCE, outdoor);
                    seenMask |= 0x8000;
                    break;
                }
                default: {
                    // Any index other than -1 to 15 goes to em.d and decoding returns null,
                    // skipping the closing call on the decoder.
                    em.d(index);
                    return null;
                }
            }
        }
        // Closes the structure opened by decoder.c, reached only after -1 has been seen.
        compositeDecoder.a(descriptor);
        return new HomeEntity(seenMask, connectionId, id, name, domain, state, available, capabilities, updatedAt, observedAt, attributes, identity, values, expiresAt, retained, observationBasis, outdoor);
    }

    /**
     * Element serializers in index order; positions must line up with the l calls in the static
     * block.
     */
    @Override
    public final xd2[] b() {
        jk2[] childSerializers = HomeEntity.childSerializers;
        Object[] objectArray2 = new xd2[16];
        dc5 stringSerializer = dc5.a;
        objectArray2[0] = stringSerializer;
        objectArray2[1] = stringSerializer;
        objectArray2[2] = stringSerializer;
        objectArray2[3] = stringSerializer;
        objectArray2[4] = stringSerializer;
        pt booleanSerializer = pt.a;
        objectArray2[5] = booleanSerializer;
        objectArray2[6] = childSerializers[6].getValue();
        gw2 longSerializer = gw2.a;
        // Indexes 7, 12 and 15 are the nullable elements, wrapped with za6.a; index 8 uses the
        // bare long serializer.
        objectArray2[7] = za6.a(longSerializer);
        objectArray2[8] = longSerializer;
        objectArray2[9] = childSerializers[9].getValue();
        objectArray2[10] = stringSerializer;
        objectArray2[11] = childSerializers[11].getValue();
        objectArray2[12] = za6.a(longSerializer);
        objectArray2[13] = booleanSerializer;
        objectArray2[14] = stringSerializer;
        objectArray2[15] = za6.a(OutdoorInfoSerializer.INSTANCE);
        return (xd2[]) objectArray2;
    }

    /**
     * Writes elements in ascending index order between encoder.c and a; each optional element is
     * checked separately, calling e again before every one rather than reusing encodeDefaults.
     */
    @Override
    public final void c(x31 encoder, Object object) {
        HomeEntity homeEntity = (HomeEntity) object;
        // Throws NullPointerException if given null, before anything is written.
        homeEntity.getClass();
        OutdoorInfo outdoor = homeEntity.outdoor;
        String observationBasis = homeEntity.observationBasis;
        boolean retained = homeEntity.retained;
        Long expiresAt = homeEntity.expiresAt;
        mi4 descriptor = HomeEntitySerializer.descriptor;
        td0 compositeEncoder = encoder.c(descriptor);
        jk2[] childSerializers = HomeEntity.childSerializers;
        String connectionId = homeEntity.connectionId;
        List values = homeEntity.values;
        String identity = homeEntity.identity;
        Map attributes = homeEntity.attributes;
        long observedAt = homeEntity.observedAt;
        Long updatedAt = homeEntity.updatedAt;
        List capabilities = homeEntity.capabilities;
        boolean available = homeEntity.available;
        String state = homeEntity.state;
        String domain = homeEntity.domain;
        // Elements 0, 1 and 2 are written every time.
        compositeEncoder.o(descriptor, 0, connectionId);
        String id = homeEntity.id;
        compositeEncoder.o(descriptor, 1, id);
        compositeEncoder.o(descriptor, 2, homeEntity.name);
        // With e false, each default comparison below decides alone; for instance state equal to
        // "unknown" is left out while any other state is written.
        if (compositeEncoder.e(descriptor) || !m32.c(domain, "")) {
            compositeEncoder.o(descriptor, 3, domain);
        }
        if (compositeEncoder.e(descriptor) || !m32.c(state, "unknown")) {
            compositeEncoder.o(descriptor, 4, state);
        }
        if (compositeEncoder.e(descriptor) || available) {
            compositeEncoder.p(descriptor, 5, available);
        }
        boolean encodeDefaults = compositeEncoder.e(descriptor);
        // The same p31.k value serves as the default for both capabilities and values; attributes
        // compares against q31.k instead.
        List emptyList = p31.k;
        if (encodeDefaults || !m32.c(capabilities, emptyList)) {
            compositeEncoder.s(descriptor, 6, (xd2) childSerializers[6].getValue(), capabilities);
        }
        if (compositeEncoder.e(descriptor) || updatedAt != null) {
            compositeEncoder.v(descriptor, 7, gw2.a, updatedAt);
        }
        // Zero is the only skipped observedAt; negative values are still written.
        if (compositeEncoder.e(descriptor) || observedAt != 0L) {
            compositeEncoder.k(descriptor, 8, observedAt);
        }
        if (compositeEncoder.e(descriptor) || !m32.c(attributes, q31.k)) {
            compositeEncoder.s(descriptor, 9, (xd2) childSerializers[9].getValue(), attributes);
        }
        // identity defaults to the id
        if (compositeEncoder.e(descriptor) || !m32.c(identity, id)) {
            compositeEncoder.o(descriptor, 10, identity);
        }
        if (compositeEncoder.e(descriptor) || !m32.c(values, emptyList)) {
            compositeEncoder.s(descriptor, 11, (xd2) childSerializers[11].getValue(), values);
        }
        if (compositeEncoder.e(descriptor) || expiresAt != null) {
            compositeEncoder.v(descriptor, 12, gw2.a, expiresAt);
        }
        // Booleans are written only when true, since false is their default here.
        if (compositeEncoder.e(descriptor) || retained) {
            compositeEncoder.p(descriptor, 13, retained);
        }
        if (compositeEncoder.e(descriptor) || !m32.c(observationBasis, "")) {
            compositeEncoder.o(descriptor, 14, observationBasis);
        }
        if (compositeEncoder.e(descriptor) || outdoor != null) {
            compositeEncoder.v(descriptor, 15, OutdoorInfoSerializer.INSTANCE, outdoor);
        }
        // Ends the structure; must follow every element write.
        compositeEncoder.a(descriptor);
    }

    /**
     * Returns the descriptor built once in the static block.
     */
    @Override
    public final mi4 d() {
        return descriptor;
    }
}
