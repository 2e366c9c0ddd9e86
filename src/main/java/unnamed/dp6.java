/*
 * Steps common to every date-time format: d adds a literal character; a adds alternative
 * parsings, where each alternative and the primary part are built by running the given function on
 * a fresh builder of the same kind. Formatting always uses the primary part; parsing also accepts
 * any alternative (kotlinx-datetime's alternativeParsing).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.DateTimeFormatBuilderKt;

public final class dp6 {
    private dp6() {
    }

    public static void d(FormatStepBuilder builder, char value) {
        String text = String.valueOf(value);
        builder.add(real -> real.chars(text));
    }

    public static void a(FormatStepBuilder builder, Callback2[] alternatives, Callback2 primary) {
        ne[] alternativeParts = new ne[alternatives.length];
        for (int i = 0; i < alternatives.length; i++) {
            alternativeParts[i] = partOf(builder, alternatives[i]);
        }
        ne primaryPart = partOf(builder, primary);
        builder.add(real -> {
            Function1[] realAlternatives = new Function1[alternativeParts.length];
            for (int i = 0; i < alternativeParts.length; i++) {
                realAlternatives[i] = replay(alternativeParts[i]);
            }
            DateTimeFormatBuilderKt.alternativeParsing(real, realAlternatives, replay(primaryPart));
        });
    }

    // Runs the function on a fresh builder of the same kind and keeps the steps it added.
    private static ne partOf(FormatStepBuilder builder, Callback2 part) {
        FormatStepBuilder nested = builder.fresh();
        part.invoke(nested);
        return nested.build();
    }

    private static Function1 replay(ne part) {
        return real -> {
            part.applyTo((DateTimeFormatBuilder) real);
            return Unit.INSTANCE;
        };
    }
}
