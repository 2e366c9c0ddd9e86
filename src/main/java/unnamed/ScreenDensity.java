/*
 * The density of the screen a host view is on: pixels per dp and the user's font scale.
 */
package unnamed;

/**
 * Keeps both values as plain fields and hands them back unchanged through Density's getters. Two
 * instances are equal only when density and fontScale both match, and the hash mixes the same two
 * values (density's hash times 31 plus fontScale's), so equal instances hash alike; toString
 * prints both.
 */
public final class ScreenDensity implements Density {
    public final float density;
    public final float fontScale;

    public ScreenDensity(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScreenDensity && ((ScreenDensity) other).density == density
                && ((ScreenDensity) other).fontScale == fontScale;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(density) * 31 + Float.hashCode(fontScale);
    }

    @Override
    public String toString() {
        return "Density(density=" + density + ", fontScale=" + fontScale + ")";
    }
}
