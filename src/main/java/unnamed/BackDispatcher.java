/*
 * The back-press dispatcher that NavigationDispatchers holds beside the navigation-event dispatcher.
 */
package unnamed;

public final class BackDispatcher {
}
