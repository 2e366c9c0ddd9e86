/*
 * Makes a list field at a raw field offset writable before it is changed.
 */
package unnamed;

public final class ListFieldUtilsKt {
    // Replaces an immutable list stored at the field offset with a grown mutable copy.
    public static ProtoList ensureMutable(long j, Object obj) {
        ProtoList protoList = (ProtoList) UnsafeAccess.getObject(j, obj);
        if (!((MutableProtoList) protoList).isMutable) {
            MutableProtoList mutableProtoList = (MutableProtoList) protoList;
            int i = mutableProtoList.size;
            // An empty list grows to 10 and any other to twice its size, so size 3 gives 6. The
            // stored list must be a MutableProtoList or the cast throws.
            ProtoList grow = mutableProtoList.grow(i == 0 ? 10 : i * 2);
            UnsafeAccess.putObject(obj, j, grow);
            return grow;
        }
        return protoList;
    }
}
