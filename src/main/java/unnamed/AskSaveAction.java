/*
 * The ask panel's New conversation button: the view model starts a new conversation, and the
 * root screen forgets the replies it had seen and the question being written.
 */
package unnamed;

import java.util.Collections;

public final class AskSaveAction implements Clock {
    public final LocationViewModel viewModel;
    public final Navigator navigator;
    public final MutableState lastSeen;
    public final MutableState uiState;
    public final MutableState seenIds;
    public final int kind;

    public AskSaveAction(LocationViewModel viewModel, Navigator navigator, MutableState lastSeen, MutableState uiState, MutableState seenIds,
            Navigator sameNavigator, int kind) {
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.lastSeen = lastSeen;
        this.uiState = uiState;
        this.seenIds = seenIds;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ScreenActions.newConversation(viewModel);
        lastSeen.setValue(null);
        seenIds.setValue(Collections.emptySet());
        navigator.draftQuestionState.setValue("");
        return kotlin.Unit.INSTANCE;
    }
}
