/*
 * Shared helpers of the text screens: setFlag writes a yes/no state (an expanded menu, a shown
 * field) as the Boolean it holds. ValueTextStyle and LabelTextStyle are the labels of the shortcut
 * editor's two text fields, DefaultIconContent the text of its save button. fieldLabel labels the
 * readings field of the catalog panel; labelStyle and secondaryStyle are the home system panel's
 * two buttons (connect one, or stay with the outdoor environment).
 */
package unnamed;

public final class TextDefaults {
    public static final ComposableLambdaImpl ValueTextStyle = TextSlot.of(1843203519, "Label", null);
    public static final ComposableLambdaImpl LabelTextStyle = TextSlot.of(1843203520, "Description", null);
    // The save button's label is the first commit's "Save" (ComposableActionLambda 5).
    public static final ComposableLambdaImpl DefaultIconContent = new ComposableLambdaImpl(1843203521, false, new ComposableActionLambda(5));
    public static final ComposableLambdaImpl fieldLabel = TextSlot.of(1843203522, "Search readings", null);
    public static final ComposableLambdaImpl labelStyle = TextSlot.of(1843203523, "Connect home system", null);
    public static final ComposableLambdaImpl secondaryStyle = TextSlot.of(1843203524, "Outdoors", null);
    // Needed by ScreenContent (kind 0): the label of the exportHomeActivity button.
    public static final ComposableLambdaImpl exportLabel = TextSlot.of(1843203525, "Export action history", null);
    // The connection settings form's fields: the system's address, and the broker account.
    public static final ComposableLambdaImpl presetLabel = TextSlot.of(1843203526, "Address", null);
    public static final ComposableLambdaImpl usernameLabel = TextSlot.of(1843203527, "Username", null);
    public static final ComposableLambdaImpl passwordLabel = TextSlot.of(1843203528, "Password", null);

    private TextDefaults() {
    }

    public static void setFlag(u83 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }
}
