/*
 * Serializer of ResolvedItem, the home connections HomeState keeps in its connections list: a is
 * its one instance. Its four fields (id, title, detail, location) are required and written in
 * constructor order.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

/**
 * Reads and writes ResolvedItem through the serialization copy's decoder and encoder, using one
 * four-element descriptor built in the static block. Decoding asks the composite decoder for field
 * indices until it returns -1, stores each field and marks its index in a bit mask, then checks
 * the mask once the structure is ended. Encoding opens a structure, writes the fields at indices 0
 * to 3 and ends it.
 */
public final class wp1 implements vk1 {
    public static final wp1 a;
    private static final mi4 descriptor;

    static {
        a = new wp1();
        uq3 generated = new uq3("cysarix.pebble.signal.ResolvedItem", a, 4);
        // Names are added in index order, so "id" is 0 and "location" is 3, the indices the
        // decoder and encoder use.
        generated.l("id", false);
        generated.l("title", false);
        generated.l("detail", false);
        generated.l("location", false);
        descriptor = generated;
    }

    private wp1() {
    }

    @Override
    public final Object a(jo0 decoder) {
        mi4 descriptor = wp1.descriptor;
        sd0 compositeDecoder = decoder.c(descriptor);
        int seenMask = 0;
        String id = null;
        String title = null;
        String detail = null;
        String location = null;
        while (true) {
            // Fields may come in any order; -1 means no fields are left, and any index outside 0
            // to 3 throws UnknownFieldException.
            int index = compositeDecoder.k(descriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    id = compositeDecoder.q(descriptor, 0);
                    break;
                case 1:
                    title = compositeDecoder.q(descriptor, 1);
                    break;
                case 2:
                    detail = compositeDecoder.q(descriptor, 2);
                    break;
                case 3:
                    location = compositeDecoder.q(descriptor, 3);
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
            // With only id and title read, the mask is 1 | 2 = 3, not 0xF, so tq6.a gets 3 and
            // 0xF.
            seenMask |= 1 << index;
        }
        compositeDecoder.a(descriptor);
        // Every field is required: 0xF has one bit for each of the four.
        if (seenMask != 0xF) {
            tq6.a(seenMask, 0xF, descriptor);
        }
        return new ResolvedItem(id, title, detail, location);
    }

    @Override
    public final xd2[] b() {
        // One entry per field, in index order.
        return new xd2[]{dc5.a, dc5.a, dc5.a, dc5.a};
    }

    @Override
    public final void c(x31 encoder, Object object) {
        ResolvedItem item = (ResolvedItem) object;
        // A null object throws NullPointerException here, before the structure is begun.
        item.getClass();
        mi4 descriptor = wp1.descriptor;
        td0 compositeEncoder = encoder.c(descriptor);
        compositeEncoder.o(descriptor, 0, item.id);
        compositeEncoder.o(descriptor, 1, item.title);
        compositeEncoder.o(descriptor, 2, item.detail);
        compositeEncoder.o(descriptor, 3, item.location);
        compositeEncoder.a(descriptor);
    }

    @Override
    public final mi4 d() {
        return descriptor;
    }
}
