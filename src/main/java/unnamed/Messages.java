/*
 * Builds short error messages from a fixed prefix and a value.
 */
package unnamed;

public final class Messages {
    private Messages() {
    }

    /** prefixed(3, "index ") gives "index 3". */
    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }
}
