/*
 * The review of a question asked from the watch: its text, where it goes and how much evidence it
 * carries, with Send and Discard.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReviewScreens {
    private ReviewScreens() {
    }

    public static void ReviewPanel(SignalState state, LocationViewModel viewModel, Composer composer, int changed) {
        ReviewToken review = state.watchQuestionReview;
        composer.startReplaceGroup(-1847392251);
        PanelKit.page(composer, c -> {
            ScreenPanelsKt.SectionHeading("Question from your watch", c, 6);
            PanelKit.text(c, review.summary, null);
            PanelKit.caption(c, "Goes to " + ScreenPanelsKt.providerLabel(review.provider) + " \u00b7 " + review.model + " \u00b7 "
                    + DelayUtils.countLabel(review.recordCount, "record"));
            PanelKit.row(c, null, 8f, row -> {
                PanelKit.button(row, "Send", PanelKit.action(() -> ScreenActions.sendWatchReview(viewModel)), !state.busy);
                PanelKit.textButton(row, "Discard", new SignalStationActions(0, viewModel, Reporter.class, "dismissWatchQuestionReview",
                        "dismissWatchQuestionReview()V", 0, 4));
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        composer.endReplaceGroup();
    }

    /**
     * The deletion put up for review (state.deletionPreview): what it names, that what depends on
     * it goes too, and Delete, which runs it, or Keep, which drops it.
     */
    public static void DeletionPanel(SignalState state, LocationViewModel viewModel, Composer composer) {
        FilterSpec preview = state.deletionPreview;
        composer.startReplaceGroup(-1847392252);
        PanelKit.page(composer, c -> {
            ScreenPanelsKt.SectionHeading(preview.enabled ? "Delete everything saved?"
                    : "Delete " + DelayUtils.countLabel(preview.keys.size(), "record") + "?", c, 6);
            for (String key : preview.keys) {
                String title = key;
                for (Object record : state.records) {
                    if (((CellRecord) record).id.equals(key)) {
                        title = ((CellRecord) record).title;
                    }
                }
                PanelKit.text(c, title, null);
            }
            PanelKit.caption(c, "Answers, analyses and notes that depend on them are deleted with them. This can't be undone.");
            PanelKit.row(c, null, 8f, row -> {
                PanelKit.button(row, "Delete", PanelKit.action(() -> viewModel.confirmDeletion()), !state.busy);
                PanelKit.textButton(row, "Keep", PanelKit.action(() -> viewModel.cancelDeletion()));
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        composer.endReplaceGroup();
    }
}
