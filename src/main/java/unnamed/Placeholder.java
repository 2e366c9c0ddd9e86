/*
 * Empty Marker subclass; instances carry no state beyond their type.
 */
package unnamed;

public final class Placeholder extends Markers.Marker {

    public Placeholder() {
    }
}
