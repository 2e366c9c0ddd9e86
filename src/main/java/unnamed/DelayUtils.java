/*
 * Count labels for the screens: a count and a noun, the noun plural unless the count is one
 * ("1 result", "0 results", "12 results").
 */
package unnamed;

public final class DelayUtils {
    private DelayUtils() {
    }

    public static String countLabel(long count, String noun) {
        return count + " " + (count == 1L ? noun : noun + "s");
    }
}
