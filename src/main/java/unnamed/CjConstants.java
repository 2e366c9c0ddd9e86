/*
 * Holds one composable block built with the default alignment.
 */
package unnamed;

public abstract class CjConstants {
    public static final ComposableBlock CONSTANT = new ComposableBlock(641200809, Alignment.DEFAULT, false);
}
