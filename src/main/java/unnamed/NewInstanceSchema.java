/*
 * The runtime's schema for how new instances of a message are made (protobuf's NewInstanceSchema), for the
 * lite runtime (the copy's mv6 messages) or the full one; NewInstanceSchemas gives each.
 */
package unnamed;

public final class NewInstanceSchema {
    public final boolean lite;

    public NewInstanceSchema(boolean lite) {
        this.lite = lite;
    }
}
