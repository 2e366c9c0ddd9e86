/*
 * Callbacks bound to the view model and a navigator or holder. Kind 25, the watch prompt's open
 * button: the record the watch handed over opens as the detail and the prompt goes. Kind 26, an
 * answer's "use" button: its text becomes the question being written. Kind 27, History's ask
 * button: the records picked there are attached to a new question and the conversation opens.
 */
package unnamed;

public final class BoundAction implements Clock, Callback2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public BoundAction(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 25) {
            String id = (String) first;
            ScreenPanelsKt.setDetailId((StateHolder) third, id);
            ScreenActions.dismissWatchPrompt((LocationViewModel) second);
        } else {
            ScreenActions.askAboutSelection((LocationViewModel) first);
            ScreenPanelsKt.setPage((StateHolder) third, Page.Conversation);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object text) {
        ((Navigator) second).draftQuestionState.setValue(text);
        return kotlin.Unit.INSTANCE;
    }
}
