/*
 * A match found by a java.util.regex.Matcher in a text: b gives the range of the matched
 * characters (first and last index, inclusive).
 */
package unnamed;

import java.util.regex.Matcher;

public final class n03 implements k03 {
    private final int start;
    private final int end;
    private final String value;

    public n03(Matcher matcher) {
        this.start = matcher.start();
        this.end = matcher.end();
        this.value = matcher.group();
    }

    public IntRange b() {
        return new IntRange(this.start, this.end - 1, 1);
    }

    @Override
    public String getValue() {
        return this.value;
    }
}
