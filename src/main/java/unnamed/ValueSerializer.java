/*
 * A serializer of the copy (xd2) under the name SerializerHolder2 hands it out by;
 * SerializerCompanion.instance is one.
 */
package unnamed;

public interface ValueSerializer extends xd2 {
}
