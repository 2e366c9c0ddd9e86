/*
 * Encodes and decodes maps with String keys, using valueSerializer for the values. Each entry
 * takes two consecutive element indices, key first. Encoding writes the pairs at 2k and 2k+1.
 * Decoding reads a key, requires the next index, then reads the value into a LinkedHashMap that
 * keeps arrival order.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.StringSerializer;

public final class MapSerializer extends AbstractReducer {
    public final PropertyAccessor2 valueSerializer;

    /**
     * Map descriptor pairing the string key descriptor with the value serializer's descriptor,
     * passed to every element encode and decode call.
     */
    public final mi4 descriptor;

    /** The keys' serializer, as the copy's serializer type. */
    private static final xd2 KEYS = new xd2.Real(StringSerializer.INSTANCE);

    public MapSerializer(PropertyAccessor2 queueSerializer) {
        super();
        this.valueSerializer = queueSerializer;
        this.descriptor = mi4.of(BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, queueSerializer).getDescriptor());
    }

    @Override
    public final void c(x31 encoder, Object value) {
        sizeOf(value);
        mi4 descriptor = this.descriptor;
        td0 beginCollection = encoder.c(descriptor);
        int i = 0;
        Iterator itIterateItems = iterateItems(value);
        while (itIterateItems.hasNext()) {
            Map.Entry entry = (Map.Entry) itIterateItems.next();
            Object key = entry.getKey();
            Object value2 = entry.getValue();
            // Keys go to even and values to odd indices, so two entries use 0, 1, 2 and 3; that is
            // also why countItems reports size times two.
            int i2 = i + 1;
            beginCollection.s(descriptor, i, KEYS, key);
            i += 2;
            beginCollection.s(descriptor, i2, this.valueSerializer, value2);
        }
        beginCollection.a(descriptor);
    }

    @Override
    public final mi4 d() {
        return this.descriptor;
    }

    @Override
    public final Object createState() {
        return new LinkedHashMap();
    }

    @Override
    public final int countItems(Object obj) {
        LinkedHashMap linkedHashMap = (LinkedHashMap) obj;
        linkedHashMap.getClass();
        return linkedHashMap.size() * 2;
    }

    @Override
    public final Iterator iterateItems(Object obj) {
        Map map = (Map) obj;
        map.getClass();
        return map.entrySet().iterator();
    }

    @Override
    public final int sizeOf(Object obj) {
        Map map = (Map) obj;
        map.getClass();
        return map.size();
    }

    @Override
    public final void accumulate(sd0 compositeDecoder, int i, Object obj) {
        Map map = (Map) obj;
        map.getClass();
        mi4 descriptor = this.descriptor;
        Object objDecodeSerializableElement = compositeDecoder.x(descriptor, i, KEYS, null);
        int iDecodeElementIndex = compositeDecoder.k(descriptor);
        // A value index other than the key index plus one is reported through ThrowHelper with
        // both indices, and the entry is not stored.
        if (iDecodeElementIndex != i + 1) {
            ThrowHelper.throwIllegalArgumentObject("Value must follow key in a map, index for key: " + i + ", returned index for value: " + iDecodeElementIndex);
            return;
        }
        PropertyAccessor2 valueSerializer = this.valueSerializer;
        // An existing value is merged into unless the value kind is contextual.
        Object objGet = map.containsKey(objDecodeSerializableElement) && !(valueSerializer.getDescriptor().getKind() instanceof SerialKind.CONTEXTUAL) ? map.get(objDecodeSerializableElement) : null;
        Object objDecodeSerializableElement2 = compositeDecoder.x(descriptor, iDecodeElementIndex, valueSerializer, objGet);
        // put replaces any earlier value for a repeated key with the newly decoded one.
        map.put(objDecodeSerializableElement, objDecodeSerializableElement2);
    }

    @Override
    public final Object copyState(Object obj) {
        throw null;
    }

    @Override
    public final Object finishState(Object obj) {
        // Decoding fills the map in place, so finishing returns the same LinkedHashMap.
        LinkedHashMap linkedHashMap = (LinkedHashMap) obj;
        linkedHashMap.getClass();
        return linkedHashMap;
    }
}
