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

    /** The number followed by the text (3 and " readings" give "3 readings"). */
    public static String prepend(int number, String text) {
        return number + text;
    }
}
