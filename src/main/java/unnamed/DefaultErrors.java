/*
 * Builds one shared EntryMetadata when the class loads, from the string and message value kinds
 * and the default EntryMessage.
 */
package unnamed;

public abstract class DefaultErrors {
    public static final EntryMetadata errorFormatter;

    static {
        StringValueKind string = ValueKind.STRING;
        MessageValueKind message = ValueKind.MESSAGE;
        EntryMessage value = EntryMessage.getDefaultInstance();
        errorFormatter = new EntryMetadata(string, message, value);
    }
}
