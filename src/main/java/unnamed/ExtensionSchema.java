/*
 * The runtime's schema for the extensions of a message (protobuf's ExtensionSchema), for the
 * lite runtime (the copy's mv6 messages) or the full one; ExtensionSchemas gives each.
 */
package unnamed;

public final class ExtensionSchema {
    public final boolean lite;

    public ExtensionSchema(boolean lite) {
        this.lite = lite;
    }
}
