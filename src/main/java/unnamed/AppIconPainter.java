/*
 * Button contents of the context lookup review, as composable lambdas of (row scope, composer,
 * changed): sendLookup is the label of the button that sends the reviewed lookup.
 */
package unnamed;

public final class AppIconPainter {
    public static final ComposableLambdaImpl sendLookup = ComposableLambdas.label(-1826427551, "Send lookup");

    private AppIconPainter() {
    }
}
