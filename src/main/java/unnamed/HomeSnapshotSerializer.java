/*
 * Serializer of HomeSnapshot, the snapshot element of HomeState: INSTANCE is its one instance. All
 * three elements (records, capturedAt, values) may be left out: a missing one takes the value a
 * new HomeSnapshot() has, and c writes each only when the encoder asks for defaults or the value
 * differs from that default.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.UnknownFieldException;

public final class HomeSnapshotSerializer implements vk1 {
    public static final HomeSnapshotSerializer INSTANCE;
    private static final mi4 descriptor;
    private static final xd2 records = new om(TileRecordSerializer.INSTANCE);
    // string keys to string values, kept in order, as a home action's parameters
    private static final xd2 values = (xd2) new SerializerSupplier(12).h();

    static {
        INSTANCE = new HomeSnapshotSerializer();
        uq3 generated = new uq3("cysarix.pebble.signal.HomeSnapshot", INSTANCE, 3);
        generated.l("records", true);
        generated.l("capturedAt", true);
        generated.l("values", true);
        descriptor = generated;
    }

    private HomeSnapshotSerializer() {
    }

    @Override
    public final Object a(jo0 decoder) {
        mi4 descriptor = HomeSnapshotSerializer.descriptor;
        sd0 compositeDecoder = decoder.c(descriptor);
        HomeSnapshot defaults = new HomeSnapshot();
        List recordList = defaults.records;
        long capturedAt = defaults.capturedAt;
        Map valueMap = defaults.values;
        while (true) {
            int index = compositeDecoder.k(descriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    recordList = (List) compositeDecoder.x(descriptor, 0, records, recordList);
                    break;
                case 1:
                    capturedAt = compositeDecoder.C(descriptor, 1);
                    break;
                case 2:
                    valueMap = (Map) compositeDecoder.x(descriptor, 2, values, valueMap);
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.a(descriptor);
        return new HomeSnapshot(recordList, capturedAt, valueMap);
    }

    @Override
    public final xd2[] b() {
        return new xd2[]{records, gw2.a, values};
    }

    @Override
    public final void c(x31 encoder, Object object) {
        HomeSnapshot snapshot = (HomeSnapshot) object;
        snapshot.getClass();
        HomeSnapshot defaults = new HomeSnapshot();
        mi4 descriptor = HomeSnapshotSerializer.descriptor;
        td0 compositeEncoder = encoder.c(descriptor);
        if (compositeEncoder.e(descriptor) || !m32.c(snapshot.records, defaults.records)) {
            compositeEncoder.s(descriptor, 0, records, snapshot.records);
        }
        if (compositeEncoder.e(descriptor) || snapshot.capturedAt != defaults.capturedAt) {
            compositeEncoder.k(descriptor, 1, snapshot.capturedAt);
        }
        if (compositeEncoder.e(descriptor) || !m32.c(snapshot.values, defaults.values)) {
            compositeEncoder.s(descriptor, 2, values, snapshot.values);
        }
        compositeEncoder.a(descriptor);
    }

    @Override
    public final mi4 d() {
        return descriptor;
    }
}
