/*
 * Short string helpers of the copy: y cuts text to at most limit characters (the same cut as
 * StringHelpers.truncate, which it calls).
 */
package unnamed;

public final class v70 {
    private v70() {
    }

    public static String y(int limit, String text) {
        return StringHelpers.truncate(limit, text);
    }
}
