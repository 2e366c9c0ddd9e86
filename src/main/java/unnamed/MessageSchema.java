/*
 * The schema of a plain message (protobuf's MessageSchema): the message's info (its default
 * instance and encoded field table) with the runtime's schemas for new instances, list fields,
 * unknown fields, extensions (null where the syntax allows none) and map fields. w builds one.
 */
package unnamed;

public final class MessageSchema implements Schema {
    public final RawMessageInfo info;
    public final NewInstanceSchema newInstances;
    public final ListFieldSchema listFields;
    public final UnknownFieldSchema unknownFields;
    public final ExtensionSchema extensions;
    public final MapFieldSchemas mapFields;

    private MessageSchema(RawMessageInfo info, NewInstanceSchema newInstances, ListFieldSchema listFields, UnknownFieldSchema unknownFields, ExtensionSchema extensions, MapFieldSchemas mapFields) {
        this.info = info;
        this.newInstances = newInstances;
        this.listFields = listFields;
        this.unknownFields = unknownFields;
        this.extensions = extensions;
        this.mapFields = mapFields;
    }

    public static MessageSchema w(RawMessageInfo info, NewInstanceSchema newInstances, ListFieldSchema listFields, UnknownFieldSchema unknownFields, ExtensionSchema extensions, MapFieldSchemas mapFields) {
        return new MessageSchema(info, newInstances, listFields, unknownFields, extensions, mapFields);
    }
}
