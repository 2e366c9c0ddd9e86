/*
 * The runtime's schema for the extensions of a message (protobuf's ExtensionSchema), for the
 * lite runtime (the copy's mv6 messages) or the full one; z81 gives each.
 */
package unnamed;

public final class x81 {
    public final boolean lite;

    public x81(boolean lite) {
        this.lite = lite;
    }
}
