/*
 * Holds one composable block built with the default alignment.
 */
package unnamed;

public abstract class CjConstants {
    public static final KeyedBoxMeasurePolicy CONSTANT = new KeyedBoxMeasurePolicy(641200809, Alignment.DEFAULT, false);
}
