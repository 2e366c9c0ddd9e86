/*
 * The packed text unit a style copy is given for "keep the style's own value": the unspecified
 * unit (TextUnitValue.Unspecified), so a copy handed DEFAULT_SIZE leaves that size as it was.
 */
package unnamed;

public final class TextUnitDefaults {
    public static final long DEFAULT_SIZE = TextUnitValue.Unspecified;

    private TextUnitDefaults() {
    }
}
