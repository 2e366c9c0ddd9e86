/*
 * A finished time format structure, as TimeFormatBuilder.build gives it: the steps built so far,
 * in order, ready for TimeFormat.
 */
package unnamed;

public final class FormatSpec extends ne {
    public FormatSpec(ne built) {
        super(1, (byte) 0);
        this.b.addAll(built.b);
    }
}
