/*
 * Prefix test of the Kotlin standard library copy under the name the screens call it by:
 * Prefixes.startsWith is TextMatch.startsWith.
 */
package unnamed;

public final class Prefixes {
    private Prefixes() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return TextMatch.startsWith(text, prefix, ignoreCase);
    }
}
