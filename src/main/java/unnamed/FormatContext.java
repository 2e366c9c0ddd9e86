/*
 * A date-time format structure under the name the time format's builder is made over: the same
 * list of steps as ne's format form.
 */
package unnamed;

public final class FormatContext extends ne {
    public FormatContext(int kind, byte marker) {
        super(kind, marker);
    }
}
