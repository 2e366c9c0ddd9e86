/*
 * Defaults of the text fields: colors is the modifier a settings field is laid out with, the full
 * width it is given.
 */
package unnamed;

public final class TextFieldDefaults {
    public static final Modifier colors = ModifierChain.fillMaxWidth(Modifier.Companion);

    private TextFieldDefaults() {
    }
}
