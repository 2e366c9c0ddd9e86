/*
 * Where the conversation screen is: the current PageEntry and the entries behind it, the settings
 * route, the ask draft and its saving flag, and the values the screen's panels save under string
 * keys. It lives in the activity's view model (ViewModelEntry), so all of it outlasts a
 * configuration change, and the screen reads it from a composition local. Every part the screen
 * draws from is a MutableState, so a change recomposes the readers. ProgressBar and
 * SuccessPresenter are this navigator under the names MainActivity and its content lambda use, and
 * NavigationState under the name the app's actions use; SuccessPresenter is the class made.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class Navigator {
    public final MutableState currentState = new MutableState(new PageEntry(Page.Today, null, false));
    /** The entries to go back to, in the order they were left (the last is the next one back). */
    public final MutableState backStackState = new MutableState(EmptyLists.INSTANCE);
    /** The same two states under the names DispatchTask writes them by. */
    public final MutableState current = currentState;
    public final MutableState backStack = backStackState;
    /** The settings page's route: "menu", a settings section, or an "about" route. */
    public final MutableState settingsRouteState = new MutableState("menu");
    public final MutableState draftQuestionState = new MutableState("");
    public final MutableState askSaving = new MutableState(Boolean.FALSE);
    /** Values the panels keep by key (drafts, list positions) for as long as the navigator lives. */
    public final LinkedHashMap savedValues = new LinkedHashMap();

    public final PageEntry current() {
        return (PageEntry) this.currentState.getValue();
    }

    public final List backStack() {
        return (List) this.backStackState.getValue();
    }

    public final String settingsRoute() {
        return (String) this.settingsRouteState.getValue();
    }

    public final String draftQuestion() {
        return (String) this.draftQuestionState.getValue();
    }

    /**
     * Opens page with no detail and the field test closed, keeping the current entry to go back
     * to; opening the entry already shown does nothing.
     */
    public final void navigateTo(Page page) {
        PageEntry entry = new PageEntry(page, null, false);
        PageEntry current = current();
        if (entry.equals(current)) {
            return;
        }
        ArrayList backStack = new ArrayList(backStack());
        backStack.add(current);
        this.backStackState.setValue(backStack);
        this.currentState.setValue(entry);
    }

    /**
     * Goes back to the last entry kept; with none kept, goes to Today (unless Today is already
     * shown as it is).
     */
    public final void pop() {
        List backStack = backStack();
        if (backStack.isEmpty()) {
            this.currentState.setValue(new PageEntry(Page.Today, null, false));
            return;
        }
        PageEntry previous = (PageEntry) backStack.get(backStack.size() - 1);
        this.backStackState.setValue(new ArrayList(backStack.subList(0, backStack.size() - 1)));
        this.currentState.setValue(previous);
    }
}
