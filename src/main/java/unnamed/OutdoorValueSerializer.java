/*
 * Encodes and decodes Ranked values as five indexed fields: key, label, value, unit and validAt.
 * Decoding records in a bitmask which fields arrived and passes that mask to the Ranked
 * constructor. Encoding leaves out value, unit and validAt in their skip cases unless the
 * encoder's e check is true.
 */
package unnamed;

public final class OutdoorValueSerializer
implements vk1 {
    public static final OutdoorValueSerializer INSTANCE;
    private static final mi4 descriptor;

    static {
        INSTANCE = new OutdoorValueSerializer();
        uq3 generatedDescriptor = new uq3("cysarix.pebble.signal.OutdoorValue", INSTANCE, 5);
        // Indices follow the order of registration, 0 to 4. key and label are registered with
        // false, and the other three with true.
        generatedDescriptor.l("key", false);
        generatedDescriptor.l("label", false);
        generatedDescriptor.l("value", true);
        generatedDescriptor.l("unit", true);
        generatedDescriptor.l("validAt", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object a (jo0 decoder) {
        mi4 descriptor = OutdoorValueSerializer.descriptor;
        sd0 compositeDecoder = decoder.c(descriptor);
        boolean reading = true;
        int seen = 0;
        String key = null;
        String label = null;
        String value = null;
        String unit = null;
        Long validAt = null;
        // Index -1 ends the loop. Each field sets its own bit: 1 key, 2 label, 4 value, 8 unit,
        // 0x10 validAt. For example, input with key, label and unit gives seen = 1 | 2 | 8 = 0x0B.
        while (reading) {
            int index = compositeDecoder.k(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index == 4) {
                                    validAt = (Long)compositeDecoder.j(descriptor, 4, gw2.a, validAt);
                                    seen |= 0x10;
                                    continue;
                                }
                                // An index outside 0 to 4 goes to em.d, and decoding returns null
                                // without calling compositeDecoder.a.
                                em.d(index);
                                return null;
                            }
                            unit = compositeDecoder.q(descriptor, 3);
                            seen |= 8;
                            continue;
                        }
                        value = (String)compositeDecoder.j(descriptor, 2, dc5.a, value);
                        seen |= 4;
                        continue;
                    }
                    label = compositeDecoder.q(descriptor, 1);
                    seen |= 2;
                    continue;
                }
                key = compositeDecoder.q(descriptor, 0);
                seen |= 1;
                continue;
            }
            reading = false;
        }
        compositeDecoder.a(descriptor);
        // Fields that never arrived are passed as null, together with seen.
        return new OutdoorValue(seen, key, label, value, unit, validAt);
    }

    @Override
    public final xd2[] b () {
        dc5 stringSerializer = dc5.a;
        // The order matches the indices. value and validAt are wrapped by za6.a, which fits the
        // nullable reads through j in a.
        return new xd2[]{stringSerializer, stringSerializer, za6.a(stringSerializer), stringSerializer, za6.a(gw2.a)};
    }

    @Override
    public final mi4 d () {
        return descriptor;
    }

    @Override
    public final void c (x31 output, Object o) {
        OutdoorValue outdoorValue = (OutdoorValue)o;
        mi4 descriptor = OutdoorValueSerializer.descriptor;
        td0 compositeEncoder = output.c(descriptor);
        String key = outdoorValue.key;
        Long validAt = outdoorValue.validAt;
        String unit = outdoorValue.unit;
        String value = outdoorValue.value;
        compositeEncoder.o(descriptor, 0, key);
        compositeEncoder.o(descriptor, 1, outdoorValue.label);
        // key and label are always written. value is written when it is non-null or when
        // e(descriptor) is true.
        if (compositeEncoder.e(descriptor) || value != null) {
            compositeEncoder.v(descriptor, 2, dc5.a, value);
        }
        // unit is compared with the empty string through m32.c and left out on a match, again
        // unless e(descriptor) is true.
        if (compositeEncoder.e(descriptor) || !m32.c(unit, "")) {
            compositeEncoder.o(descriptor, 3, unit);
        }
        if (compositeEncoder.e(descriptor) || validAt != null) {
            compositeEncoder.v(descriptor, 4, gw2.a, validAt);
        }
        compositeEncoder.a(descriptor);
    }
}
