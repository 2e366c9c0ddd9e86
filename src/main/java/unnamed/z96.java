/*
 * The builder of the copy's Play services messages (mv6): protobuf-javalite's
 * GeneratedMessageLite.Builder, started from the message's default instance. A setter calls
 * ensureMutable, then sets the field on message().
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class z96 extends GeneratedMessageLite.Builder<mv6, z96> {
    public z96(mv6 defaultInstance) {
        super(defaultInstance);
    }

    /** Copies the message being built before a setter changes it, once it may be shared. */
    public void ensureMutable() {
        copyOnWrite();
    }

    /** The message being built, for a setter. */
    public mv6 message() {
        return instance;
    }
}
