/*
 * A text field's keyboard options in the compiled form: the keyboard type (Compose's numbering: 1
 * text, 2 ASCII, 3 number, 4 phone, 5 URI, 6 e-mail, 7 password) and the mask of the options left
 * at their defaults.
 */
package unnamed;

public final class KeyboardSpec {
    public final int keyboardType;
    public final int defaults;

    public KeyboardSpec(int keyboardType, int defaults) {
        this.keyboardType = keyboardType;
        this.defaults = defaults;
    }
}
