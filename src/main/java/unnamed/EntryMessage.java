/*
 * The message type of a protobuf map field's values (string keys): its default instance is the
 * map entry's default value. No file names its fields or reads any.
 */
package unnamed;

public final class EntryMessage implements b1 {
    private static final EntryMessage DEFAULT_INSTANCE = new EntryMessage();

    private EntryMessage() {
    }

    public static EntryMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
