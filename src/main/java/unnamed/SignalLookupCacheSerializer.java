/*
 * kotlinx.serialization serializer for CachedLookup with three required elements: id string,
 * record and expiresAt long. It is a singleton. Element indexes 0, 1 and 2 must agree across the
 * descriptor, childSerializers, deserialize and serialize.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.*;
import kotlinx.serialization.internal.*;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SignalLookupCacheSerializer implements GeneratedSerializer {
    public static final SignalLookupCacheSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SignalLookupCacheSerializer serializer = new SignalLookupCacheSerializer();
        INSTANCE = serializer;
        // The descriptor is given INSTANCE while the static initializer is still running, so
        // INSTANCE is assigned first.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("cysarix.pebble.signal.SignalLookupCache", INSTANCE, 3);
        pluginDescriptor.addElement("id", false);
        pluginDescriptor.addElement("record", false);
        pluginDescriptor.addElement("expiresAt", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        String str = null;
        boolean z = true;
        int i = 0;
        CellRecord cellRecord = null;
        long j = 0;
        // Elements may arrive in any order. Index -1 means the structure is done, and an index
        // outside 0 to 2 stops decoding through throwUnknownField.
        while (z) {
            int k = composite.decodeElementIndex(descriptor2);
            if (k == -1) {
                z = false;
            } else if (k == 0) {
                str = composite.decodeStringElement(descriptor2, 0);
                // Bit mask of the fields seen: 1 for id, 2 for record, 4 for expiresAt. All three
                // present gives 7, and the mask goes to the CachedLookup constructor along
                // with the values.
                i |= 1;
            } else if (k == 1) {
                // The record decoded so far is passed as the previous value, so a repeated index
                // decodes against it.
                cellRecord = (CellRecord) composite.decodeSerializableElement(descriptor2, 1, CellRecordSerializer.INSTANCE, cellRecord);
                i |= 2;
            } else {
                if (k != 2) {
                    ThrowHelper.throwUnknownField(k);
                    return null;
                }
                j = composite.decodeLongElement(descriptor2, 2);
                i |= 4;
            }
        }
        composite.endStructure(descriptor2);
        return new CachedLookup(i, str, cellRecord, j);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, CellRecordSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CachedLookup cellRecordHolder = (CachedLookup) obj;
        cellRecordHolder.getClass();
        SerialDescriptor descriptor2 = getDescriptor();
        // Always writes all three elements in index order.
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        composite.encodeStringElement(descriptor2, 0, cellRecordHolder.requestKey);
        composite.encodeSerializableElement(descriptor2, 1, CellRecordSerializer.INSTANCE, cellRecordHolder.record);
        composite.encodeLongElement(descriptor2, 2, cellRecordHolder.expiresAt);
        composite.endStructure(descriptor2);
    }
}
