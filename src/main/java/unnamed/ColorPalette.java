/*
 * The theme's colours as the theme wrapper (AppThemes.wrap) takes them; the app's ThemeColors is
 * one. onBackground is the colour of text and icons drawn on the theme's background.
 */
package unnamed;

public interface ColorPalette {
    long onBackground();
}
