/*
 * Converts a KeyframesConfig's int-keyed map into a VectorSpec. Each entry's source runs through the
 * converter's mapper and is stored in a new cache under the same key. The keys are gathered into a
 * sorted list that also contains 0 and the config's default key.
 */
package unnamed;

import java.util.Arrays;

public final class ImmutableMapBuilder implements VectorSpecFactory {

    public final KeyframesConfig builder;

    public ImmutableMapBuilder(KeyframesConfig builder) {
        this.builder = builder;
    }

    @Override
    public final VectorSpec build(VectorConverter mapperScope) {
        KeyframesConfig src = builder;
        IntKeyMap fromMap = (MutableIntKeyMap) src.storage;

        // The two extra slots leave room for key 0 and the default key, which may be added below.
        IntArrayList keys = new IntArrayList(fromMap.size + 2);
        MutableIntKeyMap cache = new MutableIntKeyMap(fromMap.size);

        int[] mapKeys = fromMap.keys;
        Object[] mapValues = fromMap.values;
        long[] metadata = fromMap.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // each metadata byte describes one slot; a byte below 0x80 marks a filled slot
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Eight slots per metadata word except in the last group, which covers seven:
                    // with lastGroup 3, group 3 gives 8 - 1 = 7, while earlier groups give 8 - 0.
                    int slots = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        if ((0xffL & word) < 128L) {
                            int index = (group << 3) + slot;
                            int key = mapKeys[index];
                            KeyEntry value = (KeyEntry) mapValues[index];
                            keys.add(key);
                            VectorValue newValue = (VectorValue) mapperScope.mapper.invoke(value.source);
                            cache.put(key, new VectorEntry(newValue, value.extra));
                        }
                        // Moves the next slot's metadata byte into the low position tested above.
                        word >>= 8;
                    }
                    if (slots != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }

        // Key 0 is placed at the front by shifting the existing keys up one place; the sort below
        // makes its position irrelevant to the result.
        if (!fromMap.containsKey(0)) {
            int size = keys.size;
            if (size < 0) {
                ThrowHelper.throwIndexError("Index must be between 0 and size");
                return null;
            }
            keys.ensureCapacity(size + 1);
            int[] content = keys.content;
            int currentSize = keys.size;
            if (currentSize != 0) {
                Clearer.copyInts(content, content, 1, 0, currentSize);
            }
            content[0] = 0;
            keys.size++;
        }

        if (!fromMap.containsKey(src.defaultKey)) {
            keys.add(src.defaultKey);
        }

        int size = keys.size;
        if (size != 0) {
            int[] content = keys.content;
            // Only the first size entries are sorted, because the backing array can be longer than
            // the list.
            Arrays.sort(content, 0, size);
        }

        return new VectorSpec(keys, cache, src.defaultKey, VectorSpec.LINEAR);
    }
}
