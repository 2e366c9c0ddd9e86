/*
 * The password visual transformation of a text field: a field given one shows its text hidden
 * (TextInput.field takes any transformation as this one). All instances are equal, as they
 * transform alike.
 */
package unnamed;

public class TextFieldConfig {
    @Override
    public boolean equals(Object other) {
        return other instanceof TextFieldConfig;
    }

    @Override
    public int hashCode() {
        return TextFieldConfig.class.hashCode();
    }
}
