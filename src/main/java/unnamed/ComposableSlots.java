/*
 * Shared slot contents of the review and analysis cards: the scheduled-analysis confirmation's
 * title, and the label and hint of the analysis authorization field.
 */
package unnamed;

public final class ComposableSlots {
    public static final ComposableLambdaImpl dialogSlot = TextSlot.of(-1860183301, "Turn on scheduled model analysis?", null);
    public static final ComposableLambdaImpl fieldLabel = TextSlot.of(-1860183302, "Authorization", null);
    public static final ComposableLambdaImpl fieldHint = TextSlot.of(-1860183303, "Type what this schedule may send", null);

    private ComposableSlots() {
    }
}
