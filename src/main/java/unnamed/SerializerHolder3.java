/*
 * Returns the serializer held in SerializerCache.serializer, cast to KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder3 {
  public final KSerializer serializer() {
    return (KSerializer) SerializerCache.serializer.getValue();
  }
}
