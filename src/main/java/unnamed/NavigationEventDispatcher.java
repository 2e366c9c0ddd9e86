/*
 * The dispatcher of navigation events that NavigationDispatchers holds beside the back-press
 * dispatcher.
 */
package unnamed;

public final class NavigationEventDispatcher {
}
