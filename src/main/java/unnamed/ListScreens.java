/*
 * The record list page (records and captures): every saved record, newest first, as a card
 * (SessionRecordsContent) whose Open shows its detail, then the observation sessions, each with its
 * records, and the saved questions, under a back button.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListScreens {
    private ListScreens() {
    }

    public static void RecordList(SignalState state, LocationViewModel viewModel, Clock onBack, Function1 onOpenDetail, Composer composer,
            int changed) {
        composer.startReplaceGroup(-1553460318);
        PanelKit.page(composer, c -> {
            PanelKit.row(c, null, 8f, row -> {
                IconButtons.iconButton(onBack, null, true, null, null, null, SharedLambdas.backIcon, row, 0, 0);
                ScreenPanelsKt.SectionHeading("Saved records", row, 6);
                return Unit.INSTANCE;
            });
            PanelKit.caption(c, DelayUtils.countLabel(state.records.size(), "saved record"));
            List records = MainScreens.latest(state.records, Integer.MAX_VALUE);
            if (records.isEmpty()) {
                PanelKit.caption(c, "Nothing saved yet.");
            }
            mh1 open = new mh1() {
                @Override
                public Object invoke(Object record) {
                    return onOpenDetail.invoke(((CellRecord) record).id);
                }
            };
            items(c, records, new SessionRecordsContent(records, open, viewModel, state));
            if (!state.sessions.isEmpty()) {
                ScreenPanelsKt.SectionHeading("Observation sessions", c, 6);
                items(c, state.sessions, new SessionRecordsContent(state.sessions, state, viewModel, open));
            }
            // The saved questions, each with its row (EnvironmentCardContent kind 2): Use makes it
            // the question being written, Delete removes it.
            if (!state.savedQuestions.isEmpty()) {
                ScreenPanelsKt.SectionHeading("Saved questions", c, 6);
                MutableFlag shown = MutableFlag.rememberStored("history.savedQuestions", (kotlin.jvm.functions.Function0<Object>) () -> StateFactory.mutableStateOf(Boolean.TRUE), c);
                for (Object item : state.savedQuestions) {
                    NamedItem question = (NamedItem) item;
                    PanelKit.text(c, question.name, null);
                    PanelKit.row(c, null, 8f, row -> {
                        new EnvironmentCardContent(viewModel, new DraftSources(question.id, question.name), shown, state)
                                .invoke(new RowContent((Density) row.consume(Locals.density)), row, 0);
                        return Unit.INSTANCE;
                    });
                }
            }
            return Unit.INSTANCE;
        });
        composer.endReplaceGroup();
    }

    /** Each of items drawn by content, the list item content it is given to. */
    private static void items(Composer composer, List items, rh1 content) {
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            composer.startReplaceGroup(item instanceof CellRecord ? ((CellRecord) item).id.hashCode() : ((SignalKey) item).id.hashCode());
            content.P(null, i, composer, 0);
            composer.endReplaceGroup();
        }
    }
}
