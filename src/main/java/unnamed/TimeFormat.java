/*
 * A LocalTime format under the name the time format's builder makes: the same as ku2, over the
 * finished structure.
 */
package unnamed;

public final class TimeFormat extends ku2 {
    public TimeFormat(FormatSpec spec) {
        super(spec);
    }
}
