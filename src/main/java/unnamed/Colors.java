/*
 * Colour constants in the packed form (see ColorValues): UNSPECIFIED is "no colour given". DEFAULT is
 * the layout node's companion under the name a settings column reads it by.
 */
package unnamed;

public final class Colors {
    public static final long UNSPECIFIED = ColorValues.UNSPECIFIED;

    /** The layout node's companion (its constructor and setters), under the name a settings column reads it by. */
    public static final NodeCompanion DEFAULT = NodeCompanion.instance;

    /** DEFAULT under the name the connection settings form reads it by. */
    public static final NodeCompanion companion = DEFAULT;

    private Colors() {
    }
}
