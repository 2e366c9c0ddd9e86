/*
 * Navigation actions on a NavigationState: setScreen opens a page (the current entry goes on the
 * back stack), setArgument sets or clears the id of the detail open on the current entry.
 */
package unnamed;

public final class Navigation {
    private Navigation() {
    }

    public static void setScreen(NavigationState state, Page page) {
        state.navigateTo(page);
    }

    public static void setArgument(NavigationState state, String argument) {
        state.currentState.setValue(PageEntry.copy(state.current(), argument, false, 4));
    }
}
