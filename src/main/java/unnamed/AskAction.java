/*
 * The ask panel's question actions: kind 0 sends the question written (the draft empties), kind
 * 1 keeps the text as the draft while it is being written.
 */
package unnamed;

public final class AskAction implements Callback2 {
    public final LocationViewModel viewModel;
    public final Navigator navigator;
    public final int kind;

    public AskAction(LocationViewModel viewModel, Navigator navigator, int kind) {
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        if (kind == 0) {
            navigator.draftQuestionState.setValue("");
            ScreenActions.ask(viewModel, (String) text);
        } else {
            navigator.draftQuestionState.setValue(text);
        }
        return kotlin.Unit.INSTANCE;
    }
}
