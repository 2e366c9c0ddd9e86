/*
 * The ask panel's question actions: kind 0 prepares the question written for review before sending
 * (the draft stays: Send checks that the reviewed question is still the one written), kind 1 keeps
 * the text as the draft while it is being written.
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
            ScreenActions.ask(viewModel, (String) text);
        } else {
            navigator.draftQuestionState.setValue(text);
        }
        return kotlin.Unit.INSTANCE;
    }
}
