/*
 * A serializer for a record class described by a table of its fields in constructor order: each
 * field's serial name, element serializer, getter and default. Required fields are always written
 * and must be present when reading; the others are written only when they differ from their
 * default (or the format asks for defaults) and take their default when absent. Reading hands the
 * values, in table order, to the record's constructor.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

abstract class RecordSerializer<T>(serialName: String) : KSerializer<T> {
    /** One field: serial name, serializer, how to read it from a record, and whether it is required (else [default] applies). */
    class Field<T>(val name: String, val serializer: KSerializer<*>, val required: Boolean, val default: Any?, val read: (T) -> Any?)

    protected fun <T> required(name: String, serializer: KSerializer<*>, read: (T) -> Any?) = Field(name, serializer, true, null, read)

    protected fun <T> optional(name: String, serializer: KSerializer<*>, default: Any?, read: (T) -> Any?) = Field(name, serializer, false, default, read)

    protected abstract val fields: List<Field<T>>

    /** Builds the record from its field values in table order. */
    protected abstract fun create(values: Array<Any?>): T

    override val descriptor: SerialDescriptor by lazy {
        buildClassSerialDescriptor(serialName) {
            for (field in fields) element(field.name, field.serializer.descriptor, isOptional = !field.required)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: T) {
        encoder.encodeStructure(descriptor) {
            fields.forEachIndexed { index, field ->
                val item = field.read(value)
                if (field.required || item != field.default || shouldEncodeElementDefault(descriptor, index)) {
                    encodeSerializableElement(descriptor, index, field.serializer as KSerializer<Any?>, item)
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): T = decoder.decodeStructure(descriptor) {
        val values = Array(fields.size) { fields[it].default }
        val seen = BooleanArray(fields.size)
        while (true) {
            val index = decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) break
            if (index !in fields.indices) throw SerializationException("Unexpected element index $index in ${descriptor.serialName}")
            values[index] = decodeSerializableElement(descriptor, index, fields[index].serializer as KSerializer<Any?>)
            seen[index] = true
        }
        val missing = fields.indices.filter { fields[it].required && !seen[it] }.map { fields[it].name }
        if (missing.isNotEmpty()) throw SerializationException("${descriptor.serialName} is missing $missing")
        create(values)
    }
}
