/*
 * The default entry of a protobuf map field (protobuf's MapEntryLite metadata): the wire types of
 * its key and value and the value's default, which a map's missing values read as.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class EntryMetadata {
    public final WireFormat.FieldType keyType;
    public final WireFormat.FieldType valueType;
    public final Object defaultValue;

    public EntryMetadata(WireFormat.FieldType keyType, WireFormat.FieldType valueType, Object defaultValue) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
    }
}
