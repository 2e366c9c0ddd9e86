/*
 * The hour-of-day field (0 to 23) of a time format, two digits wide with the given padding.
 */
package unnamed;

import java.util.function.Consumer;

import kotlinx.datetime.format.DateTimeFormatBuilder;

public final class HourDirective implements Consumer<DateTimeFormatBuilder> {
    public final PaddingMode padding;

    public HourDirective(PaddingMode padding) {
        this.padding = padding;
    }

    @Override
    public void accept(DateTimeFormatBuilder real) {
        ((DateTimeFormatBuilder.WithTime) real).hour(this.padding.real);
    }
}
