/*
 * The ask panel's list in reply mode, under the conversation's saved title (else Ask): a notice
 * while no answer provider is ready, the composer area first in the wide layout, then the
 * conversation's replies, newest first, each with its answer, a button that opens it and Copy report;
 * then the history question and new-capture controls.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AskListContent implements Function1<Object, Object> {
    private static final ComposableLambdaImpl COPY_REPORT = new ComposableLambdaImpl(-1302584046, false, new ComposeScreenLambda(24));
    public final List replies;
    public final boolean wideLayout;
    public final boolean providerReady;
    public final SignalState state;
    public final Clock onOpenHistory;
    public final MutableState panel;
    public final boolean keyboardVisible;
    public final String draft;
    public final AskAction onSubmit;
    public final LocationViewModel viewModel;
    public final Function1 onOpenDetail;
    public final ComposableLambdaImpl composerArea;

    public AskListContent(List replies, boolean wideLayout, boolean providerReady, SignalState state, Clock onOpenHistory, MutableState panel,
            boolean keyboardVisible, String draft, AskAction onSubmit, LocationViewModel viewModel, Function1 onOpenDetail,
            ComposableLambdaImpl composerArea) {
        this.replies = replies;
        this.wideLayout = wideLayout;
        this.providerReady = providerReady;
        this.state = state;
        this.onOpenHistory = onOpenHistory;
        this.panel = panel;
        this.keyboardVisible = keyboardVisible;
        this.draft = draft;
        this.onSubmit = onSubmit;
        this.viewModel = viewModel;
        this.onOpenDetail = onOpenDetail;
        this.composerArea = composerArea;
    }

    @Override
    public Object invoke(Object listScope) {
        LazyListScope scope = (LazyListScope) listScope;
        scope.item("ask.heading", (qh1) (item, composer, changed) -> {
            Composer c = (Composer) composer;
            PanelKit.row(c, null, 8f, row -> {
                String title = ScreenActions.conversationTitle(viewModel, state.threadId);
                ScreenPanelsKt.SectionHeading(title == null ? "Ask" : title, row, 0);
                PanelKit.textButton(row, "History", onOpenHistory);
                return Unit.INSTANCE;
            });
            if (!providerReady) {
                PanelKit.caption(c, "Choose an answer provider and model in Settings before asking.");
            }
            return Unit.INSTANCE;
        });
        if (wideLayout) {
            scope.item("ask.composer", (qh1) (item, composer, changed) -> composerArea.invoke(composer, 6));
        }
        if (replies.isEmpty()) {
            scope.item("ask.empty", (qh1) (item, composer, changed) -> {
                PanelKit.caption((Composer) composer, "No answers in this conversation yet.");
                return Unit.INSTANCE;
            });
        }
        for (Object reply : replies) {
            CellRecord record = (CellRecord) reply;
            scope.item(record.id, (qh1) (item, composer, changed) -> {
                Composer c = (Composer) composer;
                // What the answer's copy reports ("Report copied."), shown under its buttons once set.
                Object copied = c.rememberedValue();
                if (copied == Composer.Companion.Empty) {
                    copied = MutableState.mutableStateOf(null);
                    c.updateRememberedValue(copied);
                }
                MutableState copyStatus = (MutableState) copied;
                ComposeClipboard clipboard = new AndroidClipboard((Context) c.consume(Locals.context));
                Cards.card(ModifierChain.fillMaxWidth(Modifier.Companion), (qh1) (cardScope, inner, flags) -> {
                    PanelKit.column((Composer) inner, ModifierChain.padding(Modifier.Companion, 16f, 12f, 0), 6f, column -> {
                        PanelKit.text(column, record.title, PanelKit.theme(column).subtitleStyle);
                        PanelKit.caption(column, ScreenPanelsKt.formatTimestamp(record.timestamp));
                        // The answer as the provider wrote it, Markdown, through the Markdown viewer.
                        ComposableLambdas.lambda(-1445197284, new ScreenLambda(record.summary, 0), column).invoke(column, 0);
                        PanelKit.row(column, null, 8f, row -> {
                            PanelKit.textButton(row, "Open", (Function0<Object>) () -> onOpenDetail.invoke(record.id));
                            // The first commit's "Copy report" (ComposeScreenLambda 24) runs its copy
                            // (LocalFunctionReference kind 1): the answer to the system clipboard.
                            IconButtons.textButton(new LocalFunctionReference(clipboard, record.summary, copyStatus), null, true, null,
                                    null, null, COPY_REPORT, row, 0, 6);
                            return Unit.INSTANCE;
                        });
                        if (copyStatus.getValue() != null) {
                            PanelKit.caption(column, (String) copyStatus.getValue());
                        }
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                }, c, 0);
                return Unit.INSTANCE;
            });
        }
        // The first commit's history question and new-capture controls (SendReviewLambda's history form) end the
        // list, so they scroll with the answers; its "Ask about saved history" switch lets an Ask without
        // attachments take the saved history. Its More (never enabled) is handed the list's History action.
        scope.item("ask.history", (qh1) (item, composer, changed) -> {
            Composer c = (Composer) composer;
            new SendReviewLambda(state, viewModel, new Callback2() {
                @Override
                public Object invoke(Object mode) {
                    viewModel.saveSettings(SignalSettings.copy$default(state.settings, false, false, 0, null, null, null, null, null, null, false,
                            false, false, null, null, null, null, null, (String) mode, 0, false, false, 0, false, null, 16_646_143), null);
                    return Unit.INSTANCE;
                }
            }, Boolean.TRUE.equals(viewModel.historyQuestion.getValue()), new HistoryToggle() {
                @Override
                public Object invoke(Object on) {
                    viewModel.historyQuestion.setValue(on);
                    return Unit.INSTANCE;
                }
            }, onOpenHistory).invoke(new ColumnScope((Density) c.consume(Locals.density)), c, 0);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
