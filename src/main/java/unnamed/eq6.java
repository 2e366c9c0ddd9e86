/*
 * The text field (TextInput.field) under the short name panels call it by: d.
 */
package unnamed;

public final class eq6 {
    private eq6() {
    }

    /**
     * Each argument goes on to TextInput.field unchanged and in the same order, including composer
     * and the changed, changed1 and defaults masks, so a panel calling d gets the same result as
     * calling field itself.
     */
    public static void d(String value, Object onValueChange, Modifier modifier, boolean enabled, Object textStyle, Object label,
            Object placeholder, boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object interactionSource, Object colors, Composer composer, int changed,
            int changed1, int defaults) {
        // Keep this order matched to field's parameters: many are typed Object or int, so two
        // swapped arguments would still compile but send values to the wrong parameter.
        TextInput.field(value, onValueChange, modifier, enabled, textStyle, label, placeholder, isError, visualTransformation,
                keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, colors, composer, changed, changed1,
                defaults);
    }
}
