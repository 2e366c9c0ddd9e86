/*
 * A serializer of the serialization copy (xd2) under the name KSerializerBase's childSerializers
 * gives its elements.
 */
package unnamed;

public interface SerializerRef extends xd2 {
}
