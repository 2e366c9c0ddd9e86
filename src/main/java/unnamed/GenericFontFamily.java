/*
 * A font family known to the platform by name ("sans-serif", "serif", "monospace", "cursive"),
 * looked up with Typeface.create.
 */
package unnamed;

public final class GenericFontFamily {
    public final String name;

    public GenericFontFamily(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
