/*
 * The root screen's reaction to a request to open (navigator first) or focus (ui state first) the
 * question being written: when the request is set, any open detail and the field test close and
 * the conversation opens (on a focus request, with the question being written in its Ask field).
 */
package unnamed;

public final class NavigationTask implements SuspendFunction {
    public final Object first;
    public final Object second;
    public final Navigator navigator;
    public final Navigator sameNavigator;
    public final StateHolder pageHolder;
    public final StateHolder detailHolder;
    public final Object continuation;

    public NavigationTask(Object first, Object second, Navigator navigator, Navigator sameNavigator, StateHolder pageHolder,
            StateHolder detailHolder, Object continuation) {
        this.first = first;
        this.second = second;
        this.navigator = navigator;
        this.sameNavigator = sameNavigator;
        this.pageHolder = pageHolder;
        this.detailHolder = detailHolder;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        MutableState uiState = (MutableState) (first instanceof MutableState ? first : second);
        SignalState state = ScreenPanelsKt.screenState(uiState);
        String request = first instanceof Navigator ? state.savedQuestionOpenToken : state.questionDraftToken;
        if (request == null || TextChecks.isBlank(request)) {
            return kotlin.Unit.INSTANCE;
        }
        while (navigator.current().detailId != null || navigator.current().fieldTestOpen) {
            navigator.pop();
        }
        if (!(first instanceof Navigator)) {
            // A focus request shows the question being written in the Ask field (the navigator's draft).
            navigator.draftQuestionState.setValue(state.questionDraft);
        }
        ScreenPanelsKt.setPage(pageHolder, Page.Conversation);
        return kotlin.Unit.INSTANCE;
    }
}
