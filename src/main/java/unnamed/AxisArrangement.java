/*
 * An arrangement that serves both axes, for rows (hm) and columns (jm) alike.
 */
package unnamed;

public interface AxisArrangement extends hm, jm {
}
