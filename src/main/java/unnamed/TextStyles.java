/*
 * The theme under the name text-style locals are cast to; DEFAULT is the app theme every theme
 * local gives, and local is that local. defaultText is the content of a plain send button: the
 * label Send, as a composable lambda of (row scope, composer, changed).
 */
package unnamed;

public final class TextStyles extends Typography {
    public static final TextStyles DEFAULT = new TextStyles();
    public static final CompositionLocal local = ThemeKey.LocalTheme;
    public static final ComposableLambdaImpl defaultText = ComposableLambdas.label(-937265010, "Send");

    private TextStyles() {
    }
}
