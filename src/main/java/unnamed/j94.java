/*
 * The copy's failed require: h joins the three message parts (text, value, text) and throws them
 * as an IllegalArgumentException, the way a require block reports a broken precondition.
 */
package unnamed;

public final class j94 {
    private j94() {
    }

    public static void h(String before, Object value, String after) {
        throw new IllegalArgumentException(before + value + after);
    }
}
