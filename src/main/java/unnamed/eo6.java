/*
 * Reader helpers of the io library: e reads everything left in a reader into one string. It does
 * not close the reader; the caller does.
 */
package unnamed;

import java.io.IOException;
import java.io.Reader;

public final class eo6 {
    private eo6() {
    }

    public static String e(Reader reader) throws IOException {
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[8192];
        int count;
        while ((count = reader.read(buffer)) >= 0) {
            text.append(buffer, 0, count);
        }
        return text.toString();
    }
}
