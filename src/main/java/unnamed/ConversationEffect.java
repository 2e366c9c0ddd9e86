/*
 * The ask panel's effect keyed on the conversation: showing the panel makes sure there is a
 * conversation to write in.
 */
package unnamed;

public final class ConversationEffect implements SuspendFunction {
    public final LocationViewModel viewModel;
    public final Object continuation;
    public final int kind;

    public ConversationEffect(LocationViewModel viewModel, Object continuation, int kind) {
        this.viewModel = viewModel;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        viewModel.startConversation();
        return kotlin.Unit.INSTANCE;
    }
}
