/*
 * An arrangement for the horizontal main axis of a row.
 */
package unnamed;

public interface HorizontalArrangement extends Arrangement {
}
