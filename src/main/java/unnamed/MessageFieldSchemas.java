/*
 * Builds one shared schema when the class loads, from the string field type, the message field
 * type and the default instance, in that order.
 */
package unnamed;

public abstract class MessageFieldSchemas {
    public static final MessageFieldSchema DESCRIPTOR;

    static {
        StringFieldType stringType = FieldTypes.STRING;
        MessageFieldType messageType = FieldTypes.MESSAGE;
        FieldDefault defaultInstance = FieldDefault.defaultInstance();
        DESCRIPTOR = new MessageFieldSchema(stringType, messageType, defaultInstance);
    }
}
