/*
 * Builds and caches one Schema schema per message class in a process-wide singleton. getSchema checks
 * the concurrent cache first. On a miss it rejects unsupported classes and asks the px2 factory
 * held in messageInfoFactory for the class's RawMessageInfo. Bit 2 of that info's flags, together with
 * whether the class extends mv6, picks one of four builders, each with its own factory and
 * extension registry. The result is published with putIfAbsent, so racing callers all receive the
 * first stored schema.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
    public final ConcurrentHashMap schemaCache;
    public final MessageInfoSource messageInfoFactory;

    public SchemaRegistry() {
        this.schemaCache = new ConcurrentHashMap();
        this.messageInfoFactory = new MessageInfoSource(1);
    }

    public final Schema getSchema(Class<?> messageClass) {
        Charset utf8Charset = k40.a;
        if (messageClass == null) {
            Preconditions.throwNullPointer("messageType");
            return null;
        } else {
            ConcurrentHashMap concurrentHashMap = this.schemaCache;
            Schema schemaByName = (Schema) concurrentHashMap.get(messageClass);
            if (schemaByName == null) {
                // The SchemaUtil.a check is skipped when SchemaUtil.a is null, so in that case any class not
                // extending mv6 goes on to the info lookup.
                if (!mv6.class.isAssignableFrom(messageClass)) {
                    Class<?> cls = SchemaUtil.a;
                    if (cls != null && !cls.isAssignableFrom(messageClass)) {
                        ThrowHelper.throwIllegalArgumentMessage("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                        return null;
                    }
                }
                px2 infoFactory = (px2) this.messageInfoFactory.l;
                RawMessageInfo messageInfo = infoFactory.a(messageClass);

                // With bit 2 set, the schema is a MessageSetSchema that wraps only the default instance from
                // messageInfo.defaultInstance; otherwise MessageSchema.w builds the schema from the full info.
                boolean isProto2 = (messageInfo.flags & 2) == 2;

                Schema newInstance;
                if (isProto2) {
                    if (mv6.class.isAssignableFrom(messageClass)) {
                        UnknownFieldSchema messageFactoryLite = SchemaUtil.c;
                        ExtensionSchema extensionRegistryLite = ExtensionSchemas.a;

                        b1 defaultInstance = messageInfo.defaultInstance;
                        newInstance = new MessageSetSchema(messageFactoryLite, extensionRegistryLite, defaultInstance);
                    } else {
                        UnknownFieldSchema messageFactory = SchemaUtil.b;
                        ExtensionSchema extensionRegistryFull = ExtensionSchemas.b;
                        // Only the non-mv6 paths need ExtensionSchemas.b, and a null there aborts with an
                        // illegal-state error instead of building a schema.
                        if (extensionRegistryFull == null) {
                            ThrowHelper.throwIllegalState("Protobuf runtime is not correctly loaded.");
                            return null;
                        }
                        b1 defaultInstance = messageInfo.defaultInstance;
                        newInstance = new MessageSetSchema(messageFactory, extensionRegistryFull, defaultInstance);
                    }
                } else if (mv6.class.isAssignableFrom(messageClass)) {
                    UnknownFieldSchema messageFactoryLite = SchemaUtil.c;
                    ExtensionSchema extensionRegistryLite = null;
                    // When ht3.z of messageInfo.getSyntax() equals 1 (proto3), the registry stays null and MessageSchema.w is
                    // given no extension registry.
                    if (ht3.z(messageInfo.getSyntax()) != 1) {
                        extensionRegistryLite = ExtensionSchemas.a;
                    }
                    newInstance = MessageSchema.w(messageInfo, NewInstanceSchemas.b, ListFieldSchemas.b, messageFactoryLite, extensionRegistryLite, MapFieldSchemas.b);
                } else {
                    NewInstanceSchema newInstanceSchema = NewInstanceSchemas.a;
                    ListFieldSchema listFieldSchema = ListFieldSchemas.a;
                    UnknownFieldSchema messageFactory = SchemaUtil.b;
                    ExtensionSchema extensionRegistryFull = null;
                    if (ht3.z(messageInfo.getSyntax()) != 1) {
                        extensionRegistryFull = ExtensionSchemas.b;
                        if (extensionRegistryFull == null) {
                            ThrowHelper.throwIllegalState("Protobuf runtime is not correctly loaded.");
                            return null;
                        }
                    }
                    newInstance = MessageSchema.w(messageInfo, newInstanceSchema, listFieldSchema, messageFactory, extensionRegistryFull, MapFieldSchemas.a);
                }

                // Two threads may both build a schema; the loser's instance is dropped and the
                // stored one is returned, so every caller sees the same object.
                Schema existingSchema = (Schema) concurrentHashMap.putIfAbsent(messageClass, newInstance);
                return existingSchema == null ? newInstance : existingSchema;
            } else {
                return schemaByName;
            }
        }
    }
}
