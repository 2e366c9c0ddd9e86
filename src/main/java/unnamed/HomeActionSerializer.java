/*
 * Serializer for HomeAction over a ten-element descriptor in field order. id, connectionId,
 * entityId, capabilityId and createdAt are required; the rest may be left out and then take the
 * defaults HomeAction's mask constructor gives. a reads elements in any order into locals plus a
 * seen-bit mask; c writes an optional element only when e asks for defaults or the value differs
 * from its default; b and d give the element serializers and the descriptor in index order.
 */
package unnamed;

import java.util.Map;

import kotlinx.serialization.UnknownFieldException;

public final class HomeActionSerializer implements vk1 {
    public static final HomeActionSerializer INSTANCE;
    private static final mi4 descriptor;

    static {
        INSTANCE = new HomeActionSerializer();
        uq3 generated = new uq3("cysarix.pebble.signal.HomeAction", INSTANCE, 10);
        generated.l("id", false);
        generated.l("connectionId", false);
        generated.l("entityId", false);
        generated.l("capabilityId", false);
        generated.l("parameters", true);
        generated.l("createdAt", false);
        generated.l("identity", true);
        generated.l("connectionBinding", true);
        generated.l("expectedValues", true);
        generated.l("capabilityBinding", true);
        descriptor = generated;
    }

    private HomeActionSerializer() {
    }

    /** The descriptor under the name HomeAction's mask constructor reads. */
    public final mi4 descriptor() {
        return descriptor;
    }

    @Override
    public final Object a(jo0 decoder) {
        mi4 descriptor = HomeActionSerializer.descriptor;
        sd0 compositeDecoder = decoder.c(descriptor);
        jk2[] childSerializers = HomeAction.childSerializers;
        int seenMask = 0;
        String id = null;
        String connectionId = null;
        String entityId = null;
        String capabilityId = null;
        Map parameters = null;
        long createdAt = 0L;
        String identity = null;
        String connectionBinding = null;
        Map expectedValues = null;
        String capabilityBinding = null;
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
                    parameters = (Map) compositeDecoder.x(descriptor, 4, (xd2) childSerializers[4].getValue(), parameters);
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
                    expectedValues = (Map) compositeDecoder.x(descriptor, 8, (xd2) childSerializers[8].getValue(), expectedValues);
                    break;
                case 9:
                    capabilityBinding = compositeDecoder.q(descriptor, 9);
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
            // Element i sets bit i, the bit HomeAction's mask constructor reads for that field.
            seenMask |= 1 << index;
        }
        compositeDecoder.a(descriptor);
        return new HomeAction(seenMask, id, connectionId, entityId, capabilityId, parameters, createdAt, identity, connectionBinding, expectedValues, capabilityBinding);
    }

    @Override
    public final xd2[] b() {
        jk2[] childSerializers = HomeAction.childSerializers;
        return new xd2[]{dc5.a, dc5.a, dc5.a, dc5.a, (xd2) childSerializers[4].getValue(), gw2.a, dc5.a, dc5.a, (xd2) childSerializers[8].getValue(), dc5.a};
    }

    @Override
    public final void c(x31 encoder, Object object) {
        HomeAction action = (HomeAction) object;
        action.getClass();
        mi4 descriptor = HomeActionSerializer.descriptor;
        td0 compositeEncoder = encoder.c(descriptor);
        jk2[] childSerializers = HomeAction.childSerializers;
        Map emptyMap = EmptyValueMap.INSTANCE;
        compositeEncoder.o(descriptor, 0, action.id);
        compositeEncoder.o(descriptor, 1, action.connectionId);
        compositeEncoder.o(descriptor, 2, action.entityId);
        compositeEncoder.o(descriptor, 3, action.capabilityId);
        if (compositeEncoder.e(descriptor) || !m32.c(action.parameters, emptyMap)) {
            compositeEncoder.s(descriptor, 4, (xd2) childSerializers[4].getValue(), action.parameters);
        }
        compositeEncoder.k(descriptor, 5, action.createdAt);
        // identity defaults to entityId, so it is left out when the two are equal.
        if (compositeEncoder.e(descriptor) || !m32.c(action.identity, action.entityId)) {
            compositeEncoder.o(descriptor, 6, action.identity);
        }
        if (compositeEncoder.e(descriptor) || !m32.c(action.connectionBinding, "")) {
            compositeEncoder.o(descriptor, 7, action.connectionBinding);
        }
        if (compositeEncoder.e(descriptor) || !m32.c(action.expectedValues, emptyMap)) {
            compositeEncoder.s(descriptor, 8, (xd2) childSerializers[8].getValue(), action.expectedValues);
        }
        if (compositeEncoder.e(descriptor) || !m32.c(action.capabilityBinding, "")) {
            compositeEncoder.o(descriptor, 9, action.capabilityBinding);
        }
        compositeEncoder.a(descriptor);
    }

    @Override
    public final mi4 d() {
        return descriptor;
    }
}
