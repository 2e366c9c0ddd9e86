/*
 * A serializer of the serialization copy under the name a class's serializer() hands out:
 * kotlinx.serialization's KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public interface TypeSerializer extends KSerializer<Object> {
}
