/*
 * Writes an MQTT keep-alive, a count of seconds, for the log: 60 becomes "60s".
 */
package unnamed;

public final class KeepAliveFormat {
    private KeepAliveFormat() {
    }

    public static String format(long seconds) {
        return seconds + "s";
    }
}
