/*
 * An open input session between a text field and the input method: a tells it the field's value
 * changed from the old one (null: unknown) to the new one.
 */
package unnamed;

public interface am5 {
    void a(TextFieldValue oldValue, TextFieldValue newValue);
}
