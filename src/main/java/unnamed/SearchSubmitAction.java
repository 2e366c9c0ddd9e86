/*
 * History's search, run from the keyboard's search key: unless the date range is invalid, the
 * view model searches with the panel's query, and the pick is cleared, as it was made among the
 * results of the search before.
 */
package unnamed;

import java.util.Collections;

public final class SearchSubmitAction implements mh1 {
    public final boolean invalidRange;
    public final ScopedHistory history;
    public final AppService viewModel;
    public final PageRequest request;
    public final u83 selected;

    public SearchSubmitAction(boolean invalidRange, ScopedHistory history, AppService viewModel, PageRequest request, u83 selected) {
        this.invalidRange = invalidRange;
        this.history = history;
        this.viewModel = viewModel;
        this.request = request;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object keyboardScope) {
        if (!invalidRange) {
            selected.setValue(Collections.emptySet());
            ScreenActions.pickHistory(viewModel, Collections.emptySet());
            ScreenActions.searchHistory(viewModel, request);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** The search as a button's no-argument action. */
    public kotlin.jvm.functions.Function0<Object> bind() {
        return () -> invoke(null);
    }
}
