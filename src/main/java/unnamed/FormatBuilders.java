/*
 * Steps common to every date-time format under the names the time format's builder calls: the same
 * as dp6 (appendChar is dp6.d, alternativeParsing dp6.a).
 */
package unnamed;

public final class FormatBuilders {
    private FormatBuilders() {
    }

    public static void appendChar(FormatStepBuilder builder, char value) {
        dp6.d(builder, value);
    }

    public static void alternativeParsing(FormatStepBuilder builder, Callback2[] alternatives, Callback2 primary) {
        dp6.a(builder, alternatives, primary);
    }
}
