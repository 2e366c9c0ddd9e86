/*
 * A font family known to the platform by name ("sans-serif", "serif", "monospace", "cursive"),
 * looked up with Typeface.create.
 */
package unnamed;

public final class GenericFontFamily extends FontFamily {
    public final String name;

    public GenericFontFamily(String name) {
        this.name = name;
    }

    @Override
    public android.graphics.Typeface baseTypeface() {
        return android.graphics.Typeface.create(name, android.graphics.Typeface.NORMAL);
    }

    @Override
    public String toString() {
        return name;
    }
}
