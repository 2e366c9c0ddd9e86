/*
 * The runtime's schema for the unknown fields of a message (protobuf's UnknownFieldSchema), for the
 * lite runtime (the copy's mv6 messages) or the full one; SchemaUtil (wc4) gives each.
 */
package unnamed;

public final class pw5 {
    public final boolean lite;

    public pw5(boolean lite) {
        this.lite = lite;
    }
}
