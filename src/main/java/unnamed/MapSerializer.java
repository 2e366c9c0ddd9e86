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

public final class MapSerializer extends AbstractReducer {
    public final PropertyAccessor2 valueSerializer;

    /**
     * Map descriptor pairing the string key descriptor with the value serializer's descriptor,
     * passed to every element encode and decode call.
     */
    public final MapDescriptor descriptor;

    public MapSerializer(PropertyAccessor2 queueSerializer) {
        super();
        this.valueSerializer = queueSerializer;
        this.descriptor = new MapDescriptor(StringSerializer.DESCRIPTOR, queueSerializer.getDescriptor());
    }

    @Override
    public final void write(Encoder encoder, Object value) {
        sizeOf(value);
        MapDescriptor descriptor = this.descriptor;
        CompositeEncoder beginCollection = encoder.beginCollection(descriptor);
        int i = 0;
        Iterator itIterateItems = iterateItems(value);
        while (itIterateItems.hasNext()) {
            Map.Entry entry = (Map.Entry) itIterateItems.next();
            Object key = entry.getKey();
            Object value2 = entry.getValue();
            // Keys go to even and values to odd indices, so two entries use 0, 1, 2 and 3; that is
            // also why countItems reports size times two.
            int i2 = i + 1;
            beginCollection.encodeElement(descriptor, i, StringSerializer.INSTANCE, key);
            i += 2;
            beginCollection.encodeElement(descriptor, i2, this.valueSerializer, value2);
        }
        beginCollection.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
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
    public final void accumulate(CompositeDecoder compositeDecoder, int i, Object obj) {
        Map map = (Map) obj;
        map.getClass();
        MapDescriptor descriptor = this.descriptor;
        Object objDecodeSerializableElement = compositeDecoder.decodeSerializableElement(descriptor, i, StringSerializer.INSTANCE, null);
        int iDecodeElementIndex = compositeDecoder.decodeElementIndex(descriptor);
        // A value index other than the key index plus one is reported through ThrowHelper with
        // both indices, and the entry is not stored.
        if (iDecodeElementIndex != i + 1) {
            ThrowHelper.throwIllegalArgumentObject(Checks.format(i, iDecodeElementIndex, "Value must follow key in a map, index for key: ", ", returned index for value: "));
            return;
        }
        PropertyAccessor2 valueSerializer = this.valueSerializer;
        // An existing value is merged into unless the value kind is contextual.
        Object objGet = map.containsKey(objDecodeSerializableElement) && !(valueSerializer.getDescriptor().getKind() instanceof Contextual) ? CollectionsCapacity.get(map, objDecodeSerializableElement) : null;
        Object objDecodeSerializableElement2 = compositeDecoder.decodeSerializableElement(descriptor, iDecodeElementIndex, valueSerializer, objGet);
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
