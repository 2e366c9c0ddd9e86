/*
 * The ask panel's list in panel mode: the question under review (its text, where it goes, how much
 * evidence it carries and what was left out) with Change the question and Cancel, or, while the messages
 * panel is open, the messages that will be sent (each can become the question being written);
 * then saving the conversation's title (asked for in the save dialog; saving as new starts a new
 * conversation after it) and links to History, Sources and Settings.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AskPanelContent implements Function1<Object, Object> {
    public final ReviewToken review;
    public final SignalState state;
    public final LocationViewModel viewModel;
    public final MutableState panel;
    public final boolean providerReady;
    public final Clock onOpenHistory;
    public final Clock onOpenSettings;
    public final Function1 onOpenDetail;
    public final boolean saving;
    public final AskAction onSaveDraft;
    public final Clock onOpenSources;
    public final AskAction onSubmit;
    public final String draft;
    public final MutableState saveAsNew;
    public final MutableState saveTitle;
    public final BoundAction onUseAnswer;

    public AskPanelContent(ReviewToken review, SignalState state, LocationViewModel viewModel, MutableState panel, boolean providerReady,
            Clock onOpenHistory, Clock onOpenSettings, Function1 onOpenDetail, boolean saving, AskAction onSaveDraft, Clock onOpenSources,
            AskAction onSubmit, String draft, MutableState saveAsNew, MutableState saveTitle, BoundAction onUseAnswer) {
        this.review = review;
        this.state = state;
        this.viewModel = viewModel;
        this.panel = panel;
        this.providerReady = providerReady;
        this.onOpenHistory = onOpenHistory;
        this.onOpenSettings = onOpenSettings;
        this.onOpenDetail = onOpenDetail;
        this.saving = saving;
        this.onSaveDraft = onSaveDraft;
        this.onOpenSources = onOpenSources;
        this.onSubmit = onSubmit;
        this.draft = draft;
        this.saveAsNew = saveAsNew;
        this.saveTitle = saveTitle;
        this.onUseAnswer = onUseAnswer;
    }

    @Override
    public Object invoke(Object listScope) {
        LazyListScope scope = (LazyListScope) listScope;
        boolean messages = "messages".equals(panel.getValue());
        scope.item("ask.review", (qh1) (item, composer, changed) -> {
            Composer c = (Composer) composer;
            if (review == null) {
                ScreenPanelsKt.SectionHeading("Ask", c, 6);
                PanelKit.textButton(c, "Back to the conversation", new ResetStateAction(panel, 2));
                return Unit.INSTANCE;
            }
            ScreenPanelsKt.SectionHeading(messages ? "Messages to send" : "Review your question", c, 0);
            if (messages) {
                for (String message : review.messages) {
                    PanelKit.text(c, message, null);
                    PanelKit.textButton(c, "Use as question", (Function0<Object>) () -> onUseAnswer.invoke(message));
                }
                PanelKit.textButton(c, "Back to the review", new ResetStateAction(panel, 2));
                return Unit.INSTANCE;
            }
            PanelKit.text(c, review.summary, null);
            PanelKit.caption(c, "Goes to " + ScreenPanelsKt.providerLabel(review.provider) + " \u00b7 " + review.model);
            PanelKit.caption(c, DelayUtils.countLabel(review.recordCount, "record") + " \u00b7 " + DelayUtils.countLabel(review.captureCount,
                    "capture") + " \u00b7 " + DelayUtils.countLabel(review.memoryCount, "memory"));
            if (review.recordsOmitted > 0) {
                PanelKit.caption(c, DelayUtils.countLabel(review.recordsOmitted, "record") + " left out to fit.");
            }
            // Set by "Change the question" and "Add evidence" once they drop the review: the page is
            // then back at the question written, which stays in the Ask field.
            Object questionReopened = c.rememberedValue();
            if (questionReopened == Composer.Companion.Empty) {
                questionReopened = MutableState.mutableStateOf(Boolean.FALSE);
                c.updateRememberedValue(questionReopened);
            }
            MutableFlag reopened = (MutableFlag) questionReopened;
            PanelKit.row(c, null, 8f, row -> {
                PanelKit.outlinedButton(row, "Messages", (Function0<Object>) () -> {
                    panel.setValue("messages");
                    return Unit.INSTANCE;
                }, true);
                // The first commit's "Change the question" (ScreenContentLambda2 kind 6): drops the
                // review while it is still the one shown; nothing is sent.
                new ScreenContentLambda2(review, viewModel, reopened, 6).invoke(null, row, 0);
                PanelKit.textButton(row, "Cancel", (Function0<Object>) () -> {
                    viewModel.onSelectionChanged();
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
            // The review before sending (SendReviewLambda kind 1): where the question goes, what it
            // carries, whether the review still holds, and Send; "Set up answers" opens Settings.
            PanelKit.column(c, null, 6f, column -> {
                new SendReviewLambda(review, viewModel, reopened, providerReady, state, onOpenSettings)
                        .invoke(new ColumnScope((Density) column.consume(Locals.density)), column, 0);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        scope.item("ask.links", (qh1) (item, composer, changed) -> {
            PanelKit.row((Composer) composer, null, 8f, row -> {
                String title = review != null ? review.summary : "Conversation";
                PanelKit.outlinedButton(row, "Save conversation", (Function0<Object>) () -> {
                    saveTitle.setValue(title);
                    return Unit.INSTANCE;
                }, !saving);
                PanelKit.textButton(row, "Save as new", (Function0<Object>) () -> {
                    saveAsNew.setValue(Boolean.TRUE);
                    saveTitle.setValue(title);
                    return Unit.INSTANCE;
                });
                PanelKit.textButton(row, "History", onOpenHistory);
                PanelKit.textButton(row, "Sources", onOpenSources);
                PanelKit.textButton(row, "Settings", onOpenSettings);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
