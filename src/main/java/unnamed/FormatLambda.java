/*
 * Parts of a time format given to alternative parsings, chosen by the kind fixed at construction:
 * 11 adds nothing (the time may end after the minutes); 12 adds ':' and the zero-padded seconds,
 * then optionally '.' and a fraction of one to nine digits (written only when it is not zero).
 */
package unnamed;

import kotlin.Unit;
import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.DateTimeFormatBuilderKt;
import kotlinx.datetime.format.Padding;

public final class FormatLambda implements Callback2 {
    public final int kind;

    public FormatLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        FormatStepBuilder builder = (FormatStepBuilder) value;
        switch (this.kind) {
            case 11:
                return Unit.INSTANCE;
            case 12:
                FormatBuilders.appendChar(builder, ':');
                builder.add(real -> ((DateTimeFormatBuilder.WithTime) real).second(Padding.ZERO));
                builder.add(real -> DateTimeFormatBuilderKt.optional(real, "", fraction -> {
                    fraction.chars(".");
                    ((DateTimeFormatBuilder.WithTime) fraction).secondFraction(1, 9);
                    return Unit.INSTANCE;
                }));
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("No format part of kind " + this.kind);
        }
    }
}
