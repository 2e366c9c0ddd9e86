/*
 * Holds Marker, the base of the stateless marker objects (Placeholder is one); a marker is told
 * apart only by its type.
 */
package unnamed;

public final class Markers {
    private Markers() {
    }

    public static class Marker {
        public Marker() {
        }
    }
}
