/*
 * Serializer of CaptureTarget, the capture targets HomeState keeps in its captureTargets list: a is
 * its one instance. Its two fields (id, connectionId) are required and written in constructor order.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

public final class ir1 implements vk1 {
    public static final ir1 a;
    private static final mi4 descriptor;

    static {
        a = new ir1();
        // The descriptor is named by the serial name and sized for 2 elements; the order of the l
        // calls fixes element indices 0 and 1, which both decoding and encoding use.
        uq3 generated = new uq3("cysarix.pebble.signal.CaptureTarget", a, 2);
        // The false flag marks the element as not optional, so decoding expects its bit in the
        // mask.
        generated.l("id", false);
        generated.l("connectionId", false);
        descriptor = generated;
    }

    private ir1() {
    }

    @Override
    public final Object a(jo0 decoder) {
        mi4 descriptor = ir1.descriptor;
        sd0 compositeDecoder = decoder.c(descriptor);
        int seenMask = 0;
        String id = null;
        String connectionId = null;
        while (true) {
            // k gives the next element index, or -1 at the end, so the fields may arrive in any
            // order.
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
                default:
                    throw new UnknownFieldException(index);
            }
            // For example, if only id arrives, the mask is 1 rather than 3, so tq6.a is called
            // with the seen and the required masks.
            seenMask |= 1 << index;
        }
        compositeDecoder.a(descriptor);
        // Both fields are required: 0x3 has one bit for each.
        if (seenMask != 0x3) {
            tq6.a(seenMask, 0x3, descriptor);
        }
        return new CaptureTarget(id, connectionId);
    }

    @Override
    public final xd2[] b() {
        // There is one element serializer per descriptor index, in the same order, and dc5.a
        // serves both.
        return new xd2[]{dc5.a, dc5.a};
    }

    @Override
    public final void c(x31 encoder, Object object) {
        CaptureTarget target = (CaptureTarget) object;
        // If target is null, getClass throws NullPointerException before any encoding begins.
        target.getClass();
        mi4 descriptor = ir1.descriptor;
        td0 compositeEncoder = encoder.c(descriptor);
        compositeEncoder.o(descriptor, 0, target.getId());
        compositeEncoder.o(descriptor, 1, target.getConnectionId());
        compositeEncoder.a(descriptor);
    }

    @Override
    public final mi4 d() {
        return descriptor;
    }
}
