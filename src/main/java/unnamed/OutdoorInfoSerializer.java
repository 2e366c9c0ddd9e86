/*
 * Serializer for OutdoorInfo over a three-element descriptor (values, basis, status), all
 * optional. a reads elements in any order into locals plus a seen mask for the OutdoorInfo
 * constructor; c writes each element only when the encoder's e check asks for it or it differs
 * from its default (an empty list, a null basis or status).
 */
package unnamed;

import java.util.List;

public final class OutdoorInfoSerializer
implements vk1 {
    public static final OutdoorInfoSerializer INSTANCE;
    private static final mi4 descriptor;

    static {
        INSTANCE = new OutdoorInfoSerializer();
        // The three l calls fix the element indexes 0, 1 and 2 in this order (values, basis,
        // status), the same indexes the switch in a and the writes in c use, so reordering them
        // would shift every element.
        uq3 generated = new uq3("cysarix.pebble.signal.OutdoorInfo", INSTANCE, 3);
        generated.l("values", true);
        generated.l("basis", true);
        generated.l("status", true);
        descriptor = generated;
    }

    @Override
    public final Object a(jo0 decoder) {
        mi4 descriptor = OutdoorInfoSerializer.descriptor;
        sd0 compositeDecoder = decoder.c(descriptor);
        jk2[] childSerializers = OutdoorInfo.childSerializers;
        // seen gets one bit per element read: 1 for values, 2 for basis and 4 for status. A
        // reading that holds only status ends with seen 4, so OutdoorInfo keeps that status and
        // takes the empty p31.k list and a null basis.
        int seen = 0;
        List values = null;
        OutdoorBasis basis = null;
        OutdoorStatus status = null;
        while (true) {
            int index = compositeDecoder.k(descriptor);
            // Only -1 ends the loop; the decoder is then closed through a before the OutdoorInfo
            // is built.
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    values = (List) compositeDecoder.x(descriptor, 0, (xd2) childSerializers[0].getValue(), values);
                    seen |= 1;
                    break;
                case 1:
                    basis = (OutdoorBasis) compositeDecoder.j(descriptor, 1, (xd2) childSerializers[1].getValue(), basis);
                    seen |= 2;
                    break;
                case 2:
                    status = (OutdoorStatus) compositeDecoder.j(descriptor, 2, (xd2) childSerializers[2].getValue(), status);
                    seen |= 4;
                    break;
                // An index outside 0 to 2 goes to em.d, and a returns null instead of an
                // OutdoorInfo.
                default:
                    em.d(index);
                    return null;
            }
        }
        compositeDecoder.a(descriptor);
        return new OutdoorInfo(seen, values, basis, status);
    }

    @Override
    public final xd2[] b() {
        jk2[] childSerializers = OutdoorInfo.childSerializers;
        // The serializers come in element order; basis and status go through za6.a, while the list
        // serializer is handed over as it is.
        return new xd2[]{(xd2) childSerializers[0].getValue(), za6.a((xd2) childSerializers[1].getValue()), za6.a((xd2) childSerializers[2].getValue())};
    }

    @Override
    public final void c(x31 encoder, Object object) {
        OutdoorInfo info = (OutdoorInfo) object;
        mi4 descriptor = OutdoorInfoSerializer.descriptor;
        td0 compositeEncoder = encoder.c(descriptor);
        jk2[] childSerializers = OutdoorInfo.childSerializers;
        // When e is false, defaults are left out: an info with the p31.k list and a null basis and
        // status writes no element, only the opening and closing calls.
        if (compositeEncoder.e(descriptor) || !m32.c(info.values, p31.k)) {
            compositeEncoder.s(descriptor, 0, (xd2) childSerializers[0].getValue(), info.values);
        }
        if (compositeEncoder.e(descriptor) || info.basis != null) {
            compositeEncoder.v(descriptor, 1, (xd2) childSerializers[1].getValue(), info.basis);
        }
        if (compositeEncoder.e(descriptor) || info.status != null) {
            compositeEncoder.v(descriptor, 2, (xd2) childSerializers[2].getValue(), info.status);
        }
        compositeEncoder.a(descriptor);
    }

    @Override
    public final mi4 d() {
        return descriptor;
    }
}
