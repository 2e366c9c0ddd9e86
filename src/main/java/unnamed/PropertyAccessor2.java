/*
 * A serializer of the copy (xd2) under the name SerializerAccessor gives the one it hands out: the
 * enum serializers (n51) are ones.
 */
package unnamed;

public interface PropertyAccessor2 extends xd2 {
}
