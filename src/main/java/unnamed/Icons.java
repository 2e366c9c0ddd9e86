/*
 * The button labels of the Environment card's rows (EnvironmentCardContent): a reading's row has
 * "Open" (first: the record opens) and "Ask about" (second: a question about it is started); a
 * saved question's row has "Use" (third: its text becomes the question). Each is a composable
 * label of the button's row.
 */
package unnamed;

public final class Icons {
    public static final ComposableLambdaImpl first = TextSlot.of(1843203601, "Open", null);
    public static final ComposableLambdaImpl second = TextSlot.of(1843203602, "Ask about", null);
    public static final ComposableLambdaImpl third = TextSlot.of(1843203603, "Use", null);

    private Icons() {
    }
}
