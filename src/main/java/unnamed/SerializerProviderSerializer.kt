/*
 * The serializer of SerializerProvider, a class without fields: it is written as an empty structure and read
 * back as a new SerializerProvider.
 */
package unnamed

object SerializerProviderSerializer : FieldlessSerializer<SerializerProvider>("unnamed.SerializerProvider", ::SerializerProvider)
