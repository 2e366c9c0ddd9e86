/*
 * A date and wall-clock time without a zone; its text is the ISO form, such as
 * 2024-03-01T10:15:30.250.
 */
package unnamed;

import java.time.LocalDateTime;

public final class LocalTimestamp {
    public final LocalDateTime value;

    public LocalTimestamp(LocalDateTime value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value.toString();
    }

    /** The date part of this date-time (kotlinx-datetime's LocalDateTime.date). */
    public IsoDate build() {
        return new IsoDate(this.value.toLocalDate());
    }
}
