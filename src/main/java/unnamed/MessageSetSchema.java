/*
 * The schema of a message in the message-set wire format (protobuf's MessageSetSchema): such a
 * message is its unknown fields and extensions only, so the schema keeps the runtime's schema for
 * each and the message type's default instance.
 */
package unnamed;

public final class MessageSetSchema implements Schema {
    public final UnknownFieldSchema unknownFields;
    public final ExtensionSchema extensions;
    public final b1 defaultInstance;

    public MessageSetSchema(UnknownFieldSchema unknownFields, ExtensionSchema extensions, b1 defaultInstance) {
        this.unknownFields = unknownFields;
        this.extensions = extensions;
        this.defaultInstance = defaultInstance;
    }
}
