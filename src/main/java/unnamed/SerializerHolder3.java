/*
 * Returns the serializer held in SerializerCache.serializer, cast to KSerializer.
 */
package unnamed;

public final class SerializerHolder3 {
  public final KSerializer serializer() {
    return (KSerializer) SerializerCache.serializer.getValue();
  }
}
