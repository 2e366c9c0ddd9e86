/*
 * Input screens of the root screen: TextInput is the text field (TextInput.field) under the name
 * the settings input field calls it by.
 */
package unnamed;

public final class InputScreens {
    private InputScreens() {
    }

    public static void TextInput(String value, Object onValueChange, Modifier modifier, boolean enabled, Object textStyle, Object label,
            Object placeholder, boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object interactionSource, Object colors, Composer composer, int changed,
            int changed1, int defaults) {
        TextInput.field(value, onValueChange, modifier, enabled, textStyle, label, placeholder, isError, visualTransformation,
                keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, colors, composer, changed, changed1,
                defaults);
    }
}
