/*
 * The schema of a message in the message-set wire format (protobuf's MessageSetSchema): such a
 * message is its unknown fields and extensions only, so the schema keeps the runtime's schema for
 * each and the message type's default instance.
 */
package unnamed;

public final class m23 implements sc4 {
    public final pw5 unknownFields;
    public final x81 extensions;
    public final b1 defaultInstance;

    public m23(pw5 unknownFields, x81 extensions, b1 defaultInstance) {
        this.unknownFields = unknownFields;
        this.extensions = extensions;
        this.defaultInstance = defaultInstance;
    }
}
