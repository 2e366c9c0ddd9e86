/*
 * The serializers of SerializerProvider2, SerializerProvider4, SerializerHolder2 and
 * SerializerHolder3, classes without fields (each is written as an empty structure and read back as
 * a new one, as SerializerProviderSerializer does), under the serializer types their serializer()
 * hands out: the copy's xd2 (PropertyAccessor2, ValueSerializer) or kotlinx's KSerializer.
 */
package unnamed

object SerializerProvider2Serializer : xd2.Real(
    object : FieldlessSerializer<SerializerProvider2>("unnamed.SerializerProvider2", ::SerializerProvider2) {}), PropertyAccessor2

object SerializerProvider4Serializer : xd2.Real(
    object : FieldlessSerializer<SerializerProvider4>("unnamed.SerializerProvider4", ::SerializerProvider4) {})

/** SerializerHolder2's serializer, held in instance. */
class SerializerCompanion private constructor() : xd2.Real(
    object : FieldlessSerializer<SerializerHolder2>("unnamed.SerializerHolder2", ::SerializerHolder2) {}), ValueSerializer {
    companion object {
        @JvmField val instance = SerializerCompanion()
    }
}

/** SerializerHolder3's serializer, made on first use. */
object SerializerCache {
    @JvmField val serializer: Lazy<Any> = lazy(LazyThreadSafetyMode.PUBLICATION) {
        object : FieldlessSerializer<SerializerHolder3>("unnamed.SerializerHolder3", ::SerializerHolder3) {}
    }
}
