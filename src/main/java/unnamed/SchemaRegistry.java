/*
 * Builds and caches one sc4 schema per message class in a process-wide singleton. getSchema checks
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

    public final sc4 getSchema(Class<?> messageClass) {
        Charset utf8Charset = k40.a;
        if (messageClass == null) {
            Preconditions.throwNullPointer("messageType");
            return null;
        } else {
            ConcurrentHashMap concurrentHashMap = this.schemaCache;
            sc4 schemaByName = (sc4) concurrentHashMap.get(messageClass);
            if (schemaByName == null) {
                // The wc4.a check is skipped when wc4.a is null, so in that case any class not
                // extending mv6 goes on to the info lookup.
                if (!mv6.class.isAssignableFrom(messageClass)) {
                    Class<?> cls = wc4.a;
                    if (cls != null && !cls.isAssignableFrom(messageClass)) {
                        ThrowHelper.throwIllegalArgumentMessage("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                        return null;
                    }
                }
                px2 infoFactory = (px2) this.messageInfoFactory.l;
                RawMessageInfo messageInfo = infoFactory.a(messageClass);

                // With bit 2 set, the schema is an m23 that wraps only the default instance from
                // messageInfo.defaultInstance; otherwise k23.w builds the schema from the full info.
                boolean isProto2 = (messageInfo.flags & 2) == 2;

                sc4 newInstance;
                if (isProto2) {
                    if (mv6.class.isAssignableFrom(messageClass)) {
                        pw5 messageFactoryLite = wc4.c;
                        x81 extensionRegistryLite = z81.a;

                        b1 defaultInstance = messageInfo.defaultInstance;
                        newInstance = new m23(messageFactoryLite, extensionRegistryLite, defaultInstance);
                    } else {
                        pw5 messageFactory = wc4.b;
                        x81 extensionRegistryFull = z81.b;
                        // Only the non-mv6 paths need z81.b, and a null there aborts with an
                        // illegal-state error instead of building a schema.
                        if (extensionRegistryFull == null) {
                            ThrowHelper.throwIllegalState("Protobuf runtime is not correctly loaded.");
                            return null;
                        }
                        b1 defaultInstance = messageInfo.defaultInstance;
                        newInstance = new m23(messageFactory, extensionRegistryFull, defaultInstance);
                    }
                } else if (mv6.class.isAssignableFrom(messageClass)) {
                    pw5 messageFactoryLite = wc4.c;
                    x81 extensionRegistryLite = null;
                    // When ht3.z of messageInfo.getSyntax() equals 1 (proto3), the registry stays null and k23.w is
                    // given no extension registry.
                    if (ht3.z(messageInfo.getSyntax()) != 1) {
                        extensionRegistryLite = z81.a;
                    }
                    newInstance = k23.w(messageInfo, za3.b, vr2.b, messageFactoryLite, extensionRegistryLite, dy2.b);
                } else {
                    xa3 newInstanceSchema = za3.a;
                    tr2 listFieldSchema = vr2.a;
                    pw5 messageFactory = wc4.b;
                    x81 extensionRegistryFull = null;
                    if (ht3.z(messageInfo.getSyntax()) != 1) {
                        extensionRegistryFull = z81.b;
                        if (extensionRegistryFull == null) {
                            ThrowHelper.throwIllegalState("Protobuf runtime is not correctly loaded.");
                            return null;
                        }
                    }
                    newInstance = k23.w(messageInfo, newInstanceSchema, listFieldSchema, messageFactory, extensionRegistryFull, dy2.a);
                }

                // Two threads may both build a schema; the loser's instance is dropped and the
                // stored one is returned, so every caller sees the same object.
                sc4 existingSchema = (sc4) concurrentHashMap.putIfAbsent(messageClass, newInstance);
                return existingSchema == null ? newInstance : existingSchema;
            } else {
                return schemaByName;
            }
        }
    }
}
