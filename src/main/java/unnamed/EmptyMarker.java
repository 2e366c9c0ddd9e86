/*
 * Every EmptyMarker equals every other EmptyMarker and hashes to 0, so all instances act as one
 * value.
 */
package unnamed;

public final class EmptyMarker extends nw {
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o != null && EmptyMarker.class == o.getClass();
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
