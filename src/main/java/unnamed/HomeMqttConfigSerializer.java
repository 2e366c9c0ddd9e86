/*
 * Serializer for HomeMqttConfig with one optional element, "topics". deserialize reads element
 * indexes until the decoder reports the end and records which elements were seen in a bitmask.
 * serialize writes topics only when the format asks for defaults or the list differs from
 * Collections2.INSTANCE. The descriptor is built once in the static initializer; INSTANCE is
 * created first so the descriptor can refer to it.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;

public final class HomeMqttConfigSerializer implements ModelSerializer {
   public static final HomeMqttConfigSerializer INSTANCE = new HomeMqttConfigSerializer();
   private static final FormatDescriptor descriptor;

   static {
      GeneratedDescriptor generated = new GeneratedDescriptor("cysarix.pebble.signal.HomeMqttConfig", INSTANCE, 1);
      // true marks topics as optional, so input without it is still accepted.
      generated.addElement("topics", true);
      descriptor = generated;
   }

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      FormatDescriptor descriptor = HomeMqttConfigSerializer.descriptor;
      StructureDecoder composite = decoder.beginStructure(descriptor);
      LazyHolder[] serializers = HomeMqttConfig.lazySerializers;
      int reading = 1;
      // Bit 0 records that topics was read. The mask goes to HomeMqttConfig's constructor together
      // with the value.
      int seenMask = 0;
      List topics = null;
      while (reading != 0) {
         // -1 means there are no more elements. 0 is topics, and any other index is reported
         // through unknownField and yields null.
         int index = composite.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index == 0) {
               // The topics value decoded so far is passed back in as the previous value for this
               // element.
               topics = (List) composite.decodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), topics);
               seenMask = 1;
               continue;
            }
            SerializationErrors.unknownField(index);
            return null;
         }
         reading = 0;
      }
      // Reached only after the end marker, so endStructure is skipped on the unknown-field path.
      composite.endStructure(descriptor);
      return new HomeMqttConfig(seenMask, topics);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Uses the same lazily held element serializer that deserialize uses for index 0.
      return new KSerializer[]{(KSerializer) HomeMqttConfig.lazySerializers[0].getValue()};
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      HomeMqttConfig config = (HomeMqttConfig) value;
      config.getClass();
      List topics = config.topics;
      FormatDescriptor descriptor = HomeMqttConfigSerializer.descriptor;
      StructureEncoder composite = encoder.beginStructure(descriptor);
      LazyHolder[] serializers = HomeMqttConfig.lazySerializers;
      // topics is skipped while it still holds the empty default
      if (composite.shouldEncodeDefaults(descriptor) || !Objects2.areEqual(topics, Collections2.INSTANCE)) {
         composite.encodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), topics);
      }
      composite.endStructure(descriptor);
   }

   @Override
   public final FormatDescriptor getDescriptor() {
      return descriptor;
   }
}
