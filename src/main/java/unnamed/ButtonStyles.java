/*
 * Button contents of the lookup screens, as composable lambdas of (row scope, composer, changed):
 * defaultColors is the label of the button that runs a lookup.
 */
package unnamed;

public final class ButtonStyles {
    public static final ComposableLambdaImpl defaultColors = ComposableLambdas.label(1504138734, "Look up");

    private ButtonStyles() {
    }
}
