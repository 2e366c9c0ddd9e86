/*
 * The runtime's schema for the unknown fields of a message (protobuf's UnknownFieldSchema), for the
 * lite runtime (the copy's mv6 messages) or the full one; SchemaUtil (SchemaUtil) gives each.
 */
package unnamed;

public final class UnknownFieldSchema {
    public final boolean lite;

    public UnknownFieldSchema(boolean lite) {
        this.lite = lite;
    }
}
