/*
 * The runtime's schema for the repeated fields of a message (protobuf's ListFieldSchema), for the
 * lite runtime (the copy's mv6 messages) or the full one; ListFieldSchemas gives each.
 */
package unnamed;

public final class ListFieldSchema {
    public final boolean lite;

    public ListFieldSchema(boolean lite) {
        this.lite = lite;
    }
}
