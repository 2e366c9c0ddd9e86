/*
 * Builds one shared map-entry default (EntryMetadata) when the class loads, from the string field
 * type, the message field type and the default instance, in that order.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public abstract class MessageFieldSchemas {
    public static final EntryMetadata DESCRIPTOR;

    static {
        WireFormat.FieldType stringType = WireFormat.FieldType.STRING;
        WireFormat.FieldType messageType = WireFormat.FieldType.MESSAGE;
        EntryMessage defaultInstance = EntryMessage.getDefaultInstance();
        DESCRIPTOR = new EntryMetadata(stringType, messageType, defaultInstance);
    }
}
