/*
 * How a numeric field of a date-time format is padded to its width: not at all, with zeros or with
 * spaces. real is kotlinx-datetime's own Padding.
 */
package unnamed;

import kotlinx.datetime.format.Padding;

public enum PaddingMode {
    NONE(Padding.NONE),
    ZERO(Padding.ZERO),
    SPACE(Padding.SPACE);

    public final Padding real;

    PaddingMode(Padding real) {
        this.real = real;
    }
}
