/*
 * The serializer of SerializerProvider3, a class without fields: it is written as an empty structure and read
 * back as a new SerializerProvider3.
 */
package unnamed

object SerializerProvider3Serializer : FieldlessSerializer<SerializerProvider3>("unnamed.SerializerProvider3", ::SerializerProvider3)
