/*
 * The runtime's schema for how new instances of a message are made (protobuf's NewInstanceSchema), for the
 * lite runtime (the copy's mv6 messages) or the full one; za3 gives each.
 */
package unnamed;

public final class xa3 {
    public final boolean lite;

    public xa3(boolean lite) {
        this.lite = lite;
    }
}
