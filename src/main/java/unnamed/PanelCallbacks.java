/*
 * Three contents of the root screen that capture several values. The save dialog's confirm button
 * (view model first, then the title): saves the conversation's title as edited in the dialog (a
 * new conversation starts after it when save-as-new is set) and closes the dialog. The ask panel's
 * composer area (keyboard flag first): the question being written, with Ask (which prepares it
 * for review), New conversation and Save question (kept as a saved question). And
 * SettingsProvider's restarter (view model, then the standalone flag), which runs it again with
 * the same arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PanelCallbacks implements ph1 {
    public final int kind;
    public final Object[] values;
    public final int changed;

    public PanelCallbacks(LocationViewModel viewModel, String title, String currentId, boolean saving, MutableState saveAsNew,
            MutableState saveTitle) {
        this.kind = 0;
        this.values = new Object[]{viewModel, title, currentId, saving, saveAsNew, saveTitle};
        this.changed = 0;
    }

    public PanelCallbacks(boolean keyboardVisible, SignalState state, String draft, AskAction onSubmit, AskSaveAction onNewConversation,
            MutableState panel) {
        this.kind = 1;
        this.values = new Object[]{keyboardVisible, state, draft, onSubmit, onNewConversation, panel};
        this.changed = 0;
    }

    public PanelCallbacks(LocationViewModel viewModel, boolean standalone, Clock onExit, Navigator navigator, SessionStore session,
            AppInfo appInfo, int changed) {
        this.kind = 2;
        this.values = new Object[]{viewModel, standalone, onExit, navigator, session, appInfo};
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Composer c = (Composer) composer;
        Object[] v = values;
        switch (kind) {
            case 0: {
                MutableState saveAsNew = (MutableState) v[4];
                MutableState saveTitle = (MutableState) v[5];
                PanelKit.button(c, "Save", (Function0<Object>) () -> {
                    ScreenActions.saveConversation((LocationViewModel) v[0], (String) saveTitle.getValue(), (Boolean) saveAsNew.getValue());
                    saveTitle.setValue(null);
                    saveAsNew.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }, !(Boolean) v[3] && !TextChecks.isBlank((String) v[1]));
                break;
            }
            case 1: {
                SignalState state = (SignalState) v[1];
                String draft = (String) v[2];
                AskAction onSubmit = (AskAction) v[3];
                PanelKit.column(c, ModifierChain.padding(ModifierChain.fillMaxWidth(Modifier.Companion), 16f, 8f, 0), 8f, column -> {
                    TextInput.field(draft, new AskAction(onSubmit.viewModel, onSubmit.navigator, 1), ModifierChain.fillWidth, !state.busy, null,
                            new InputLabel("Your question", 0), null, false, null, null, null, false, 0, 0, null, null, column, 0, 0, 0);
                    PanelKit.row(column, null, 8f, row -> {
                        PanelKit.button(row, "Ask", (Function0<Object>) () -> onSubmit.invoke(draft), !state.busy && !TextChecks.isBlank(draft));
                        PanelKit.outlinedButton(row, "New conversation", v[4], !state.busy);
                        // The first commit's save (SessionActionTask 8 with no memory picked), under its label (SettingsLabelProvider 28).
                        IconButtons.outlinedButton(new SessionActionTask(onSubmit.viewModel, StateFactory.mutableStateOf(null),
                                StateFactory.mutableStateOf(draft), StateFactory.mutableStateOf(Boolean.TRUE), 8), null, !state.busy && !TextChecks.isBlank(draft),
                                null, null, null, (qh1) (scope, label, changed) -> new SettingsLabelProvider(28).invoke(label, changed), row, 0, 2);
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                });
                break;
            }
            default:
                ScreenPanelsKt.SettingsProvider((LocationViewModel) v[0], (Boolean) v[1], (Clock) v[2], (Navigator) v[3], (SessionStore) v[4],
                        (AppInfo) v[5], c, ChangedFlags.update(changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
