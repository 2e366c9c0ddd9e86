/*
 * One field of a date-time format as a step of its structure: step puts the field's directive
 * (HourDirective, MinuteDirective) onto the format being built.
 */
package unnamed;

import java.util.function.Consumer;

import kotlinx.datetime.format.DateTimeFormatBuilder;

public final class FieldStructure {
    public final Consumer<DateTimeFormatBuilder> step;

    public FieldStructure(Consumer<DateTimeFormatBuilder> directive) {
        this.step = directive;
    }
}
