/*
 * Modifier builders that call back on layout events: onPlaced adds an OnPlacedElement, whose
 * callback gets the node's layout step (a NodeCoordinator: size and position in the host) each
 * time the layout node is placed.
 */
package unnamed;

public final class ModifierCallbacks {
    private ModifierCallbacks() {
    }

    public static Modifier2 onPlaced(Modifier modifier, Callback2 onPlaced) {
        return modifier.then(new OnPlacedElement(onPlaced));
    }
}
