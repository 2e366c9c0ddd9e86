/*
 * Colour constants in the packed form (see ColorValues): UNSPECIFIED is "no colour given".
 */
package unnamed;

public final class Colors {
    public static final long UNSPECIFIED = ColorValues.UNSPECIFIED;

    private Colors() {
    }
}
