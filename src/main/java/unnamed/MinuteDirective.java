/*
 * The minute-of-hour field (0 to 59) of a time format, two digits wide with the given padding.
 */
package unnamed;

import java.util.function.Consumer;

import kotlinx.datetime.format.DateTimeFormatBuilder;

public final class MinuteDirective implements Consumer<DateTimeFormatBuilder> {
    public final PaddingMode padding;

    public MinuteDirective(PaddingMode padding) {
        this.padding = padding;
    }

    @Override
    public void accept(DateTimeFormatBuilder real) {
        ((DateTimeFormatBuilder.WithTime) real).minute(this.padding.real);
    }
}
