/*
 * Value that always returns null from getValue and true from a(); toString prints "null" only when
 * marker is 1.
 */
package unnamed;

import java.io.Serializable;

public final class NullMarker implements Serializable, jk2 {

    /**
     * Uses marker 0, so its toString falls back to Object's default.
     */
    public static final NullMarker NULL_INSTANCE = new NullMarker(0);
    public final int marker;

    public NullMarker(int i) {
        this.marker = i;
    }

    @Override
    public boolean a() {
        return true;
    }

    @Override
    public String toString() {
        switch (this.marker) {
            case 1:
                return "null";
            default:
                return super.toString();
        }
    }

    @Override
    public Object getValue() {
        return null;
    }
}
