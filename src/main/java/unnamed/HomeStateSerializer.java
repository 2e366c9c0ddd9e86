/*
 * Serializer for HomeState over an eight-element descriptor in which every element may be left
 * out. a collects elements in any order into locals plus a seen-bit mask for the HomeState
 * constructor; c writes each element only when e requests it or the value differs from a default;
 * b and d expose the element serializers and descriptor in the same index order.
 */
package unnamed;

import java.util.List;

public final class HomeStateSerializer
implements vk1 {
    public static final HomeStateSerializer INSTANCE;
    private static final mi4 descriptor;

    static {
        uq3 pluginGeneratedSerialDescriptor;
        INSTANCE = new HomeStateSerializer();
        pluginGeneratedSerialDescriptor = new uq3("cysarix.pebble.signal.HomeState", INSTANCE, 8);
        // All eight elements are registered with true, and c can skip every one of them, so an
        // all-default state may encode with no elements.
        pluginGeneratedSerialDescriptor.l("connections", true);
        pluginGeneratedSerialDescriptor.l("tiles", true);
        pluginGeneratedSerialDescriptor.l("grants", true);
        pluginGeneratedSerialDescriptor.l("ledger", true);
        pluginGeneratedSerialDescriptor.l("snapshot", true);
        pluginGeneratedSerialDescriptor.l("captureTargets", true);
        pluginGeneratedSerialDescriptor.l("archivedIntents", true);
        pluginGeneratedSerialDescriptor.l("temperatureUnit", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object a(jo0 decoder) {
        mi4 descriptor = HomeStateSerializer.descriptor;
        sd0 compositeDecoder = decoder.c(descriptor);
        // Lists and temperatureUnit take their serializers from HomeState.childSerializers at
        // their own index; snapshot and archivedIntents use fixed ones.
        jk2[] childSerializers = HomeState.childSerializers;
        // one bit per decoded element
        int seenMask = 0;
        List connections = null;
        List tiles = null;
        List grants = null;
        List ledger = null;
        HomeSnapshot snapshot = null;
        List captureTargets = null;
        // Placeholders reach the constructor for elements that never arrive; only seenMask shows
        // which were decoded.
        long archivedIntents = 0L;
        boolean decoding = true;
        HomeTemperatureUnit temperatureUnit = null;
        while (decoding) {
            int index = compositeDecoder.k(descriptor);
            switch (index) {
                case -1: {
                    decoding = false;
                    // continue and break behave the same here since the switch is the whole loop
                    // body; -1 ends the loop.
                    continue;
                }
                case 0: {
                    connections = (List) compositeDecoder.x(descriptor, 0, (xd2) childSerializers[0].getValue(), connections);
                    seenMask |= 1;
                    continue;
                }
                case 1: {
                    tiles = (List) compositeDecoder.x(descriptor, 1, (xd2) childSerializers[1].getValue(), tiles);
                    seenMask |= 2;
                    continue;
                }
                case 2: {
                    grants = (List) compositeDecoder.x(descriptor, 2, (xd2) childSerializers[2].getValue(), grants);
                    seenMask |= 4;
                    continue;
                }
                case 3: {
                    ledger = (List) compositeDecoder.x(descriptor, 3, (xd2) childSerializers[3].getValue(), ledger);
                    seenMask |= 8;
                    continue;
                }
                case 4: {
                    // snapshot is read with x and HomeSnapshotSerializer directly, not through a
                    // nullable wrapper as the j-read elements of HomeEntity are.
                    snapshot = (HomeSnapshot) compositeDecoder.x(descriptor, 4, HomeSnapshotSerializer.INSTANCE, snapshot);
                    seenMask |= 0x10;
                    continue;
                }
                case 5: {
                    captureTargets = (List) compositeDecoder.x(descriptor, 5, (xd2) childSerializers[5].getValue(), captureTargets);
                    seenMask |= 0x20;
                    continue;
                }
                case 6: {
                    // Index 6 sets 0x40 = 1 << 6; a payload holding only tiles and temperatureUnit
                    // gives mask 2 | 0x80 = 0x82.
                    archivedIntents = compositeDecoder.C(descriptor, 6);
                    seenMask |= 0x40;
                    continue;
                }
                case 7: {
                    temperatureUnit = (HomeTemperatureUnit) compositeDecoder.x(descriptor, 7, (xd2) childSerializers[7].getValue(), temperatureUnit);
                    seenMask |= 0x80;
                    continue;
                }
                default: {
                    // Unknown indexes go to em.d and the method returns null without closing the
                    // decoder.
                    em.d(index);
                    return null;
                }
            }
        }
        // Reached only after -1; closes what decoder.c opened.
        compositeDecoder.a(descriptor);
        return new HomeState(seenMask, connections, tiles, grants, ledger, snapshot, captureTargets, archivedIntents, temperatureUnit);
    }

    /**
     * Serializers in index order 0 to 7, none wrapped with za6.a.
     */
    @Override
    public final xd2[] b() {
        jk2[] childSerializers = HomeState.childSerializers;
        return new xd2[]{(xd2) childSerializers[0].getValue(), (xd2) childSerializers[1].getValue(), (xd2) childSerializers[2].getValue(), (xd2) childSerializers[3].getValue(), HomeSnapshotSerializer.INSTANCE, (xd2) childSerializers[5].getValue(), gw2.a, (xd2) childSerializers[7].getValue()};
    }

    /**
     * Writes in ascending index order; e is queried afresh before each element instead of reusing
     * encodeDefaults.
     */
    @Override
    public final void c(x31 encoder, Object object) {
        HomeState homeState = (HomeState) object;
        // Null input throws NullPointerException before the encoder is opened.
        homeState.getClass();
        HomeTemperatureUnit temperatureUnit = homeState.temperatureUnit;
        long archivedIntents = homeState.archivedIntents;
        List captureTargets = homeState.captureTargets;
        HomeSnapshot snapshot = homeState.snapshot;
        List ledger = homeState.ledger;
        List grants = homeState.grants;
        List tiles = homeState.tiles;
        List connections = homeState.connections;
        mi4 descriptor = HomeStateSerializer.descriptor;
        td0 compositeEncoder = encoder.c(descriptor);
        jk2[] childSerializers = HomeState.childSerializers;
        boolean encodeDefaults = compositeEncoder.e(descriptor);
        // p31.k is the default for all five list elements.
        List emptyList = p31.k;
        if (encodeDefaults || !m32.c(connections, emptyList)) {
            compositeEncoder.s(descriptor, 0, (xd2) childSerializers[0].getValue(), connections);
        }
        if (compositeEncoder.e(descriptor) || !m32.c(tiles, emptyList)) {
            compositeEncoder.s(descriptor, 1, (xd2) childSerializers[1].getValue(), tiles);
        }
        if (compositeEncoder.e(descriptor) || !m32.c(grants, emptyList)) {
            compositeEncoder.s(descriptor, 2, (xd2) childSerializers[2].getValue(), grants);
        }
        if (compositeEncoder.e(descriptor) || !m32.c(ledger, emptyList)) {
            compositeEncoder.s(descriptor, 3, (xd2) childSerializers[3].getValue(), ledger);
        }
        // A fresh HomeSnapshot() is built on every call to serve as the comparison default.
        if (compositeEncoder.e(descriptor) || !m32.c(snapshot, new HomeSnapshot())) {
            compositeEncoder.s(descriptor, 4, HomeSnapshotSerializer.INSTANCE, snapshot);
        }
        if (compositeEncoder.e(descriptor) || !m32.c(captureTargets, emptyList)) {
            compositeEncoder.s(descriptor, 5, (xd2) childSerializers[5].getValue(), captureTargets);
        }
        // Only 0 is skipped; any other count, including negative, is written.
        if (compositeEncoder.e(descriptor) || archivedIntents != 0L) {
            compositeEncoder.k(descriptor, 6, archivedIntents);
        }
        // Compared by reference to HomeTemperatureUnit.SOURCE; a null temperatureUnit differs from
        // it and is passed to the serializer.
        if (compositeEncoder.e(descriptor) || temperatureUnit != HomeTemperatureUnit.SOURCE) {
            compositeEncoder.s(descriptor, 7, (xd2) childSerializers[7].getValue(), temperatureUnit);
        }
        // Closing call; an all-default state with e false produces just the open and this close.
        compositeEncoder.a(descriptor);
    }

    @Override
    public final mi4 d() {
        return descriptor;
    }
}
