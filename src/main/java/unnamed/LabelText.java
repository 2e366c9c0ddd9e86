/*
 * A one-line label: the text in the text style in force (ButtonText.Text with its defaults),
 * taking the caller's changed flags for the text.
 */
package unnamed;

public final class LabelText {
    private LabelText() {
    }

    public static void draw(String text, Composer composer, int changed) {
        ButtonText.Text(text, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, changed & 14, 0, 262142);
    }
}
