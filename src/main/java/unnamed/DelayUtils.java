/*
 * Count labels for the screens: a count and a noun, the noun plural unless the count is one
 * ("1 result", "0 results", "2 watches": nouns ending in s, x, ch or sh take "es").
 */
package unnamed;

public final class DelayUtils {
    private DelayUtils() {
    }

    /** countLabel for an int count, as the evidence panel counts its attached observations. */
    public static String plural(int count, String noun) {
        return countLabel(count, noun);
    }

    public static String countLabel(long count, String noun) {
        if (count == 1L) {
            return count + " " + noun;
        }
        boolean sibilant = noun.endsWith("s") || noun.endsWith("x") || noun.endsWith("ch") || noun.endsWith("sh");
        int last = noun.length() - 1;
        if (last > 0 && noun.charAt(last) == 'y' && "aeiou".indexOf(noun.charAt(last - 1)) < 0) {
            return count + " " + noun.substring(0, last) + "ies";
        }
        return count + " " + noun + (sibilant ? "es" : "s");
    }
}
