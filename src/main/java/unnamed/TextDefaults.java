/*
 * Shared helpers of the text screens: setFlag writes a yes/no state (an expanded menu, a shown
 * field) as the Boolean it holds. ValueTextStyle and LabelTextStyle are the labels of the shortcut
 * editor's two text fields, DefaultIconContent the text of its save button.
 */
package unnamed;

public final class TextDefaults {
    public static final ComposableLambdaImpl ValueTextStyle = TextSlot.of(1843203519, "Label", null);
    public static final ComposableLambdaImpl LabelTextStyle = TextSlot.of(1843203520, "Description", null);
    public static final ComposableLambdaImpl DefaultIconContent = TextSlot.of(1843203521, "Save", null);

    private TextDefaults() {
    }

    public static void setFlag(u83 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }
}
