/*
 * The button label of the watch question review (ScreenContent kind 3): dismissLabel on the
 * dismissWatchQuestionReview button.
 */
package unnamed;

public final class ReviewLabels {
    public static final ComposableLambdaImpl dismissLabel = TextSlot.of(1843203529, "Dismiss", null);

    private ReviewLabels() {
    }
}
