/*
 * String concatenation under the short name the copy calls: c(first, second) is first followed by
 * second ("null" for a null part, as Kotlin's string templates give).
 */
package unnamed;

public final class ConcatenatedStrings {
    private ConcatenatedStrings() {
    }

    public static String c(Object first, Object second) {
        return String.valueOf(first) + second;
    }
}
