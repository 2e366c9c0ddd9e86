/*
 * The ISO time format (kotlinx-datetime's LocalTime.Formats.ISO), made once on first use: a is
 * the lazy ku2 for HH:mm, then :ss and an optional fraction, such as 09:05:00 (09:05 also parses).
 */
package unnamed;

public final class lu2 {
    public static final jk2 a = mm6.e(xo2.SYNCHRONIZED, () -> {
        TimeFormatBuilder builder = new TimeFormatBuilder(new FormatContext(1, (byte) 0));
        builder.append(new FieldStructure(new HourDirective(PaddingMode.ZERO)));
        FormatBuilders.appendChar(builder, ':');
        builder.append(new FieldStructure(new MinuteDirective(PaddingMode.ZERO)));
        FormatBuilders.alternativeParsing(builder, new Callback2[]{new FormatLambda(11)}, new FormatLambda(12));
        return new TimeFormat(builder.build());
    });

    private lu2() {
    }
}
