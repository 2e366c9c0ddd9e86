/*
 * A date-time format of the copy over kotlinx-datetime's own: real is the DateTimeFormat that
 * formats values and parses text.
 */
package unnamed;

import kotlinx.datetime.format.DateTimeFormat;

public abstract class k0 {
    public final DateTimeFormat real;

    protected k0(DateTimeFormat real) {
        this.real = real;
    }
}
