/*
 * Holds the navigation-event dispatcher and the back-press dispatcher together; construction
 * requires at least one of them to be non-null.
 */
package unnamed;

public final class NavigationDispatchers
{
  public final NavigationEventDispatcher navigationDispatcher;
  public final BackDispatcher backDispatcher;
    
  public NavigationDispatchers(NavigationEventDispatcher navigationDispatcher, BackDispatcher backDispatcher)
    {
        this.navigationDispatcher = navigationDispatcher;
        this.backDispatcher = backDispatcher;
        // The expression is null only when both are null: with navigationDispatcher null it yields
        // backDispatcher, otherwise navigationDispatcher.
        if ((navigationDispatcher == null ? backDispatcher : navigationDispatcher) == null)
        {
            ThrowHelper.throwIllegalArgumentMessage("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
            throw null;
        }
    }
}
