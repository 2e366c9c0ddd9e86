/*
 * The builder of the copy's Play services messages (mv6): protobuf-javalite's
 * GeneratedMessageLite.Builder, started from the message's default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class z96 extends GeneratedMessageLite.Builder<mv6, z96> {
    public z96(mv6 defaultInstance) {
        super(defaultInstance);
    }
}
