/*
 * Builds one shared EntryMetadata when the class loads, from the string and message value kinds
 * and the default EntryMessage.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public abstract class DefaultErrors {
    public static final EntryMetadata errorFormatter;

    static {
        WireFormat.FieldType string = WireFormat.FieldType.STRING;
        WireFormat.FieldType message = WireFormat.FieldType.MESSAGE;
        EntryMessage value = EntryMessage.getDefaultInstance();
        errorFormatter = new EntryMetadata(string, message, value);
    }
}
