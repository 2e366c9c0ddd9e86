/*
 * Marker subtype of Action that adds no methods of its own.
 */
package unnamed;

public interface ActionMarker extends Action {
}
