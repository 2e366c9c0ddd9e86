/*
 * The runtime's schema for the repeated fields of a message (protobuf's ListFieldSchema), for the
 * lite runtime (the copy's mv6 messages) or the full one; vr2 gives each.
 */
package unnamed;

public final class tr2 {
    public final boolean lite;

    public tr2(boolean lite) {
        this.lite = lite;
    }
}
