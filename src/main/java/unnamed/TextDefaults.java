/*
 * Shared helpers of the text screens: setFlag writes a yes/no state (an expanded menu, a shown
 * field) as the Boolean it holds.
 */
package unnamed;

public final class TextDefaults {
    private TextDefaults() {
    }

    public static void setFlag(u83 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }
}
