/*
 * An arrangement for the vertical main axis of a column.
 */
package unnamed;

public interface VerticalArrangement extends Arrangement {
}
