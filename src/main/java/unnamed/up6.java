/*
 * URL protocols by name: b gives the known protocol of that name (http, https, ws, wss; case is
 * ignored), or a new one with no default port.
 */
package unnamed;

import java.util.Locale;

public final class up6 {
    private up6() {
    }

    public static rv5 b(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        switch (lower) {
            case "ws":
                return rv5.o;
            case "wss":
                return rv5.m;
            case "http":
                return new rv5("http", 80);
            case "https":
                return new rv5("https", 443);
            default:
                return new rv5(lower, 0);
        }
    }
}
