/*
 * Joins of a fixed text and a value into one label: join puts the prefix before the text
 * ("Edit " and "Kitchen" give "Edit Kitchen").
 */
package unnamed;

public final class TextConcat {
    private TextConcat() {
    }

    public static String join(String prefix, String text) {
        return prefix + text;
    }
}
